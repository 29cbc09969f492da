/*
 * AwLexer's rules: the token of each place in a line, the three line endings, and BAD_CHARACTER for
 * what does not fit its place.
 */
package com.talsanex.mcdev.platform.mcp.aw;

import static org.junit.jupiter.api.Assertions.*;

import com.intellij.psi.TokenType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The tests drive AwLexer directly, with no IDE environment, so they check token types and their
 * text alone.
 */
class AwLexerTest {

    /** The tokens of the text as "TYPE text", whitespace left out. */
    private static List<String> tokens(String text) {
        AwLexer lexer = new AwLexer();
        // The one-argument start lexes the whole text from state 0, which is LINE_START, as if the
        // text were a file's first line.
        lexer.start(text);
        List<String> tokens = new ArrayList<>();
        // The loop ends once the lexer sets the token type to null, which it does when the token
        // start reaches the buffer end.
        for (; lexer.getTokenType() != null; lexer.advance()) {
            if (lexer.getTokenType() != TokenType.WHITE_SPACE) {
                // A token type prints as its debug name, so each entry reads, for example,
                // "CLASS_VALUE [I".
                tokens.add(lexer.getTokenType() + " " + lexer.getTokenText());
            }
        }
        return tokens;
    }

    @Test
    void eachPlaceInALineGivesItsToken() {
        // After the namespace word the place is LINE_END, yet '#' is still a COMMENT, because only
        // IN_DESC turns '#' away.
        assertEquals(List.of("HEADER_NAME accessWidener", "HEADER_VERSION_ELEMENT v2",
                "HEADER_NAMESPACE_ELEMENT named", "COMMENT # header"), tokens("accessWidener v2 named # header"));
        // Characters such as '$' and '/' stay inside the class name, since a word ends only at a
        // space, tab or line end.
        assertEquals(List.of("ACCESS_ELEMENT transitive-accessible", "CLASS_ELEMENT class",
                "CLASS_NAME_ELEMENT net/example/Foo$Bar"),
                tokens("transitive-accessible class net/example/Foo$Bar"));
        assertEquals(List.of("ACCESS_ELEMENT extendable", "METHOD_ELEMENT method", "CLASS_NAME_ELEMENT net/example/Foo",
                "NAME_ELEMENT <init>", "OPEN_PAREN (", "PRIMITIVE I", "CLASS_VALUE [[Ljava/lang/String;",
                "CLASS_VALUE Ljava/util/List;", "CLOSE_PAREN )", "PRIMITIVE V", "COMMENT #x"),
                tokens("extendable method net/example/Foo <init> (I[[Ljava/lang/String;Ljava/util/List;)V #x"));
        // "[I" is one CLASS_VALUE two characters long: one '[' is skipped, and the primitive after
        // it ends the token.
        assertEquals(List.of("ACCESS_ELEMENT mutable", "FIELD_ELEMENT field", "CLASS_NAME_ELEMENT a/B", "NAME_ELEMENT c",
                "CLASS_VALUE [I"), tokens("mutable field a/B c [I"));
    }

    @Test
    void eachLineEndingStartsANewLine() {
        // "\r\n" forms a single crlf token, while a lone "\n" or "\r" forms its own; each one
        // resets the place to LINE_START.
        assertEquals(List.of("ACCESS_ELEMENT accessible", "CLASS_ELEMENT class", "CLASS_NAME_ELEMENT A", "crlf \r\n",
                "ACCESS_ELEMENT mutable", "CLASS_ELEMENT class", "CLASS_NAME_ELEMENT B", "crlf \n",
                "COMMENT # only a comment", "crlf \r",
                "ACCESS_ELEMENT extendable", "CLASS_ELEMENT class", "CLASS_NAME_ELEMENT C"),
                tokens("accessible class A\r\nmutable class B\n# only a comment\rextendable class C"));
    }

    @Test
    void whatDoesNotFitItsPlaceIsBad() {
        // "widen" is not an access word, so the place moves to LINE_END and every later word on
        // the line is bad as well.
        assertEquals(List.of("BAD_CHARACTER widen", "BAD_CHARACTER class", "BAD_CHARACTER A"), tokens("widen class A"));
        // "2" fails the v-and-digits pattern, so the namespace word after it is bad too.
        assertEquals(List.of("HEADER_NAME accessWidener", "BAD_CHARACTER 2", "BAD_CHARACTER named"),
                tokens("accessWidener 2 named"));
        assertEquals(List.of("ACCESS_ELEMENT accessible", "BAD_CHARACTER klass", "BAD_CHARACTER A"),
                tokens("accessible klass A"));
        // A class line ends after its name, so any further word is bad.
        assertEquals(List.of("ACCESS_ELEMENT accessible", "CLASS_ELEMENT class", "CLASS_NAME_ELEMENT A", "BAD_CHARACTER extra"),
                tokens("accessible class A extra"));
        // 'Q' is neither a parenthesis, a primitive, '[' nor 'L', so it is bad on its own; 'L'
        // then finds no ';' before the space, so the rest of the word is bad, and the space ends
        // the descriptor, leaving "more" bad.
        assertEquals(List.of("ACCESS_ELEMENT accessible", "FIELD_ELEMENT field", "CLASS_NAME_ELEMENT A", "NAME_ELEMENT b",
                "BAD_CHARACTER Q", "BAD_CHARACTER Ljava/lang/String", "BAD_CHARACTER more"),
                tokens("accessible field A b QLjava/lang/String more"));
    }
}
