/*
 * Stand-in for the IDE's brace matcher of a language; only the pairs are read by the parser runtime.
 */
package com.intellij.lang;

public interface PairedBraceMatcher {
  BracePair[] getPairs();
}
