/*
 * Stand-in for the IDE's brace matcher registry, which Grammar-Kit's runtime asks for the
 * language's matcher whenever a parse starts. The lookup is the platform's own LanguageExtension.
 */
package com.intellij.lang;

public class LanguageBraceMatching extends LanguageExtension<PairedBraceMatcher> {
  public static final LanguageBraceMatching INSTANCE = new LanguageBraceMatching();

  private LanguageBraceMatching() {
    super("com.intellij.lang.braceMatcher");
  }
}
