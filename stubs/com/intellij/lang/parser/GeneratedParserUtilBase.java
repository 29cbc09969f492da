/*
 * Stand-in for the IDE's com.intellij.lang.parser.GeneratedParserUtilBase, which AwParser imports its
 * static helpers from. It adds nothing: every member comes from Grammar-Kit's runtime class.
 */
package com.intellij.lang.parser;

public class GeneratedParserUtilBase extends org.intellij.grammar.parser.GeneratedParserUtilBase {
}
