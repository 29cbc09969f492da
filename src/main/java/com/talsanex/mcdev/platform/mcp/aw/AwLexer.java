/*
 * Hand-written lexer of access widener files. It works a line at a time, and its state is the place
 * in the line: the words of the header or of an entry come in a fixed order, then the descriptor
 * of a method or field entry, written without spaces. A word that does not fit its place becomes
 * BAD_CHARACTER, so the parser reports it.
 */
package com.talsanex.mcdev.platform.mcp.aw;

import static com.talsanex.mcdev.platform.mcp.aw.gen.psi.AwTypes.*;

import com.intellij.lexer.LexerBase;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;

import java.util.Set;

public class AwLexer extends LexerBase {

    // Places in a line, in the order their words come; LINE_END takes no more words.
    private static final int LINE_START = 0;
    private static final int HEADER_VERSION = 1;
    private static final int HEADER_NAMESPACE = 2;
    private static final int KIND = 3;
    private static final int CLASS_LINE_NAME = 4;
    private static final int MEMBER_CLASS_NAME = 5;
    private static final int MEMBER_NAME = 6;
    private static final int DESC = 7;
    private static final int IN_DESC = 8;
    private static final int LINE_END = 9;

    private static final Set<String> ACCESS_WORDS = Set.of("accessible", "extendable", "mutable",
            "transitive-accessible", "transitive-extendable", "transitive-mutable");
    private static final String PRIMITIVES = "ZBCSIJFDV";

    private CharSequence buffer;
    private int bufferEnd;
    private int tokenStart;
    private int tokenEnd;
    private int state;
    private int nextState;
    private IElementType tokenType;

    @Override
    public void start(CharSequence buffer, int startOffset, int endOffset, int initialState) {
        this.buffer = buffer;
        this.bufferEnd = endOffset;
        this.tokenEnd = startOffset;
        this.nextState = initialState;
        advance();
    }

    @Override
    public void advance() {
        tokenStart = tokenEnd;
        state = nextState;
        if (tokenStart >= bufferEnd) {
            tokenType = null;
            return;
        }
        char c = buffer.charAt(tokenStart);
        if (c == ' ' || c == '\t') {
            tokenEnd = tokenStart;
            while (tokenEnd < bufferEnd && " \t".indexOf(buffer.charAt(tokenEnd)) >= 0) tokenEnd++;
            tokenType = TokenType.WHITE_SPACE;
            if (state == IN_DESC) nextState = LINE_END;
        } else if (c == '\r' || c == '\n') {
            tokenEnd = tokenStart + 1;
            if (c == '\r' && tokenEnd < bufferEnd && buffer.charAt(tokenEnd) == '\n') tokenEnd++;
            tokenType = CRLF;
            nextState = LINE_START;
        } else if (c == '#' && state != IN_DESC) {
            tokenEnd = find(tokenStart, "\r\n");
            tokenType = COMMENT;
        } else if (state == DESC || state == IN_DESC) {
            tokenType = descElement(c);
            nextState = IN_DESC;
        } else {
            tokenEnd = find(tokenStart, " \t\r\n");
            tokenType = word(buffer.subSequence(tokenStart, tokenEnd).toString());
        }
    }

    /** The token of a word at the current place in the line, moving on to the next place. */
    private IElementType word(String word) {
        switch (state) {
            case LINE_START:
                if (word.equals("accessWidener")) return to(HEADER_VERSION, HEADER_NAME);
                return ACCESS_WORDS.contains(word) ? to(KIND, ACCESS_ELEMENT) : bad();
            case HEADER_VERSION:
                return word.matches("v[0-9]+") ? to(HEADER_NAMESPACE, HEADER_VERSION_ELEMENT) : bad();
            case HEADER_NAMESPACE:
                return to(LINE_END, HEADER_NAMESPACE_ELEMENT);
            case KIND:
                switch (word) {
                    case "class":
                        return to(CLASS_LINE_NAME, CLASS_ELEMENT);
                    case "method":
                        return to(MEMBER_CLASS_NAME, METHOD_ELEMENT);
                    case "field":
                        return to(MEMBER_CLASS_NAME, FIELD_ELEMENT);
                    default:
                        return bad();
                }
            case CLASS_LINE_NAME:
                return to(LINE_END, CLASS_NAME_ELEMENT);
            case MEMBER_CLASS_NAME:
                return to(MEMBER_NAME, CLASS_NAME_ELEMENT);
            case MEMBER_NAME:
                return to(DESC, NAME_ELEMENT);
            default:
                return bad();
        }
    }

    /** One element of a descriptor: a parenthesis, a primitive, or a class or array type. */
    private IElementType descElement(char c) {
        tokenEnd = tokenStart + 1;
        if (c == '(') return OPEN_PAREN;
        if (c == ')') return CLOSE_PAREN;
        if (PRIMITIVES.indexOf(c) >= 0) return PRIMITIVE;
        int type = tokenStart;
        while (type < bufferEnd && buffer.charAt(type) == '[') type++;
        char first = type < bufferEnd ? buffer.charAt(type) : 0;
        if (type > tokenStart && PRIMITIVES.indexOf(first) >= 0) {
            tokenEnd = type + 1;
            return CLASS_VALUE;
        }
        if (first != 'L') {
            tokenEnd = Math.max(type, tokenEnd);
            return TokenType.BAD_CHARACTER;
        }
        // A class type runs to its ';'; without one, the rest of the word is bad.
        int stop = find(type, "; \t\r\n");
        boolean closed = stop < bufferEnd && buffer.charAt(stop) == ';';
        tokenEnd = closed ? stop + 1 : stop;
        return closed ? CLASS_VALUE : TokenType.BAD_CHARACTER;
    }

    /** A word too many or out of place; the rest of the line takes no more words. */
    private IElementType bad() {
        return to(LINE_END, TokenType.BAD_CHARACTER);
    }

    private IElementType to(int place, IElementType type) {
        nextState = place;
        return type;
    }

    /** The first offset from the given one whose character is one of the stops, or the end. */
    private int find(int from, String stops) {
        int i = from;
        while (i < bufferEnd && stops.indexOf(buffer.charAt(i)) < 0) i++;
        return i;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public IElementType getTokenType() {
        return tokenType;
    }

    @Override
    public int getTokenStart() {
        return tokenStart;
    }

    @Override
    public int getTokenEnd() {
        return tokenEnd;
    }

    @Override
    public CharSequence getBufferSequence() {
        return buffer;
    }

    @Override
    public int getBufferEnd() {
        return bufferEnd;
    }
}
