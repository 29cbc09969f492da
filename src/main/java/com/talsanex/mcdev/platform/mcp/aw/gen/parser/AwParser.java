/*
 * Parses the token stream of a line-based file into a PSI tree: a required header line of name,
 * version and namespace tokens, then any number of lines that may each hold a class, method or
 * field entry and a trailing comment. Every rule method works on the shared PsiBuilder. It opens a
 * marker, consumes tokens, and then either completes the marker as its element type on success or
 * rolls it back on failure. Each call passes level_ + 1 down so recursion_guard_ can bound the
 * depth. parseLight picks a rule from the requested root type so a single node kind can be parsed
 * alone, and otherwise parses the whole file. Failed entries are recovered by skipping tokens up
 * to the line end or a comment, so one bad line does not stop the lines after it.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.parser;

import static com.talsanex.mcdev.platform.mcp.aw.gen.psi.AwTypes.*;
import static com.intellij.lang.parser.GeneratedParserUtilBase.*;

import com.intellij.lang.ASTNode;
import com.intellij.lang.LightPsiParser;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;

/**
 * Serves both parser interfaces: parse returns the finished AST, while parseLight only fills the
 * builder, so the tree is built in one place.
 */
public class AwParser implements PsiParser, LightPsiParser {

    @Override
    public ASTNode parse(IElementType root_, PsiBuilder builder_) {
        // All marker work happens in parseLight; getTreeBuilt can only return the root once that
        // call has closed the outermost marker.
        parseLight(root_, builder_);
        return builder_.getTreeBuilt();
    }

    @Override
    public void parseLight(IElementType root_, PsiBuilder builder_) {
        boolean result_;
        // Must run before any rule, because the static helpers used below rely on the state that
        // adapt_builder_ attaches to the builder.
        builder_ = adapt_builder_(root_, builder_, this, null);
        // Outermost marker, completed as root_ by the exit_section_ call at the end of this method
        // whatever rule ran in between.
        Marker marker_ = enter_section_(builder_, 0, _COLLAPSE_, null);
        // Each element type maps to the rule producing it, so a subtree of just that type can be
        // parsed, e.g. root_ == METHOD_DESC runs only method_desc.
        if (root_ == ACCESS) {
            result_ = access(builder_, 0);
        } else if (root_ == CLASS_ENTRY) {
            result_ = class_entry(builder_, 0);
        } else if (root_ == CLASS_LITERAL) {
            result_ = class_literal(builder_, 0);
        } else if (root_ == CLASS_NAME) {
            result_ = class_name(builder_, 0);
        } else if (root_ == DESC_ELEMENT) {
            result_ = desc_element(builder_, 0);
        } else if (root_ == FIELD_DESC) {
            result_ = field_desc(builder_, 0);
        } else if (root_ == FIELD_ENTRY) {
            result_ = field_entry(builder_, 0);
        } else if (root_ == FIELD_LITERAL) {
            result_ = field_literal(builder_, 0);
        } else if (root_ == HEADER) {
            result_ = header(builder_, 0);
        } else if (root_ == MEMBER_NAME) {
            result_ = member_name(builder_, 0);
        } else if (root_ == METHOD_DESC) {
            result_ = method_desc(builder_, 0);
        } else if (root_ == METHOD_ENTRY) {
            result_ = method_entry(builder_, 0);
        } else if (root_ == METHOD_LITERAL) {
            result_ = method_literal(builder_, 0);
        } else {
            // Any other root type, such as the file element, falls through to the whole-file rule.
            result_ = parse_root_(root_, builder_, 0);
        }
        // The always-true eat-more condition makes tokens left after the chosen rule get absorbed
        // into the root and reported as errors, so the tree still covers the whole input.
        exit_section_(builder_, 0, marker_, root_, result_, true, TRUE_CONDITION);
    }

    /**
     * Protected so a subclass can change the whole-file rule; the level is raised by one like
     * every nested rule call.
     */
    protected boolean parse_root_(IElementType root_, PsiBuilder builder_, int level_) {
        return aw_file(builder_, level_ + 1);
    }

    /* ********************************************************** */
    // ACCESS_ELEMENT
    public static boolean access(PsiBuilder builder_, int level_) {
        // recursion_guard_ returns false once the nesting level is too deep, which makes the rule
        // fail instead of overflowing the stack.
        if (!recursion_guard_(builder_, level_, "access")) return false;
        // Cheap look at the current token type before any marker is opened, so a mismatch costs
        // nothing to undo.
        if (!nextTokenIsFast(builder_, ACCESS_ELEMENT)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = consumeTokenFast(builder_, ACCESS_ELEMENT);
        // On success the marker becomes an ACCESS node wrapping the one token; on failure it is
        // rolled back and nothing is consumed.
        exit_section_(builder_, marker_, ACCESS, result_);
        return result_;
    }

    /* ********************************************************** */
    // header_line line*
    static boolean aw_file(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "aw_file")) return false;
        // A file must start with HEADER_NAME; otherwise this rule fails and the root section
        // reports everything as unexpected.
        if (!nextTokenIsFast(builder_, HEADER_NAME)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = header_line(builder_, level_ + 1);
        // Short-circuit means no lines are parsed unless the header line matched first.
        result_ = result_ && aw_file_1(builder_, level_ + 1);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // line*
    private static boolean aw_file_1(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "aw_file_1")) return false;
        // Position before each iteration, compared afterwards to detect a match that consumed
        // nothing.
        int pos_ = current_position_(builder_);
        while (true) {
            if (!line(builder_, level_ + 1)) break;
            // Stops the loop when line succeeded without advancing, which would otherwise repeat
            // forever on the same token.
            if (!empty_element_parsed_guard_(builder_, "aw_file_1", pos_)) break;
            pos_ = current_position_(builder_);
        }
        // Always true, since zero lines is valid, e.g. a file holding only the header line.
        return true;
    }

    /* ********************************************************** */
    // access class_literal class_name
    public static boolean class_entry(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "class_entry")) return false;
        // All three entry kinds begin with ACCESS_ELEMENT; which one matches is decided by the
        // second token.
        if (!nextTokenIsFast(builder_, ACCESS_ELEMENT)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = access(builder_, level_ + 1);
        result_ = result_ && class_literal(builder_, level_ + 1);
        result_ = result_ && class_name(builder_, level_ + 1);
        // A failed class_entry rolls back fully, so entry can retry the same tokens as a method
        // entry. For ACCESS_ELEMENT METHOD_ELEMENT, class_literal fails, the access token is
        // un-consumed, and method_entry starts from it again.
        exit_section_(builder_, marker_, CLASS_ENTRY, result_);
        return result_;
    }

    /* ********************************************************** */
    // CLASS_ELEMENT
    public static boolean class_literal(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "class_literal")) return false;
        if (!nextTokenIsFast(builder_, CLASS_ELEMENT)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = consumeTokenFast(builder_, CLASS_ELEMENT);
        exit_section_(builder_, marker_, CLASS_LITERAL, result_);
        return result_;
    }

    /* ********************************************************** */
    // CLASS_NAME_ELEMENT
    public static boolean class_name(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "class_name")) return false;
        if (!nextTokenIsFast(builder_, CLASS_NAME_ELEMENT)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = consumeTokenFast(builder_, CLASS_NAME_ELEMENT);
        exit_section_(builder_, marker_, CLASS_NAME, result_);
        return result_;
    }

    /* ********************************************************** */
    // PRIMITIVE | CLASS_VALUE
    public static boolean desc_element(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "desc_element")) return false;
        // Accepts either a PRIMITIVE or a CLASS_VALUE token; anything else fails before a marker
        // exists.
        if (!nextTokenIsFast(builder_, CLASS_VALUE, PRIMITIVE)) return false;
        boolean result_ = false;
        // The frame name "<desc element>" is what error messages show when this rule was expected;
        // the element type is given here instead of at exit.
        Marker marker_ = enter_section_(builder_, level_, _NONE_, DESC_ELEMENT, "<desc element>");
        result_ = consumeTokenFast(builder_, PRIMITIVE);
        if (!result_) result_ = consumeTokenFast(builder_, CLASS_VALUE);
        // Level-based exit completes the marker as the DESC_ELEMENT given at entry, or drops it on
        // failure, with no pinning or recovery.
        exit_section_(builder_, level_, marker_, result_, false, null);
        return result_;
    }

    /* ********************************************************** */
    // CRLF | <<eof>>
    static boolean end_line(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "end_line")) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = consumeTokenFast(builder_, CRLF);
        // End of input counts as a line end, so the last line needs no trailing CRLF.
        if (!result_) result_ = eof(builder_, level_ + 1);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    /* ********************************************************** */
    // class_entry | method_entry | field_entry
    static boolean entry(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "entry")) return false;
        boolean result_ = false;
        // entry makes no node of its own; the marker exists so the recovery parser can be attached
        // to this section.
        Marker marker_ = enter_section_(builder_, level_, _NONE_);
        result_ = class_entry(builder_, level_ + 1);
        if (!result_) result_ = method_entry(builder_, level_ + 1);
        if (!result_) result_ = field_entry(builder_, level_ + 1);
        // After the alternatives run, tokens are skipped as errors while line_recover_parser_ says
        // to continue, i.e. up to a CRLF, end of input or a COMMENT, so line can still match its
        // optional comment and end_line.
        exit_section_(builder_, level_, marker_, result_, false, line_recover_parser_);
        return result_;
    }

    /* ********************************************************** */
    // desc_element
    public static boolean field_desc(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "field_desc")) return false;
        // Same first-token check as desc_element, done here so no FIELD_DESC marker is opened for
        // a token that cannot match.
        if (!nextTokenIsFast(builder_, CLASS_VALUE, PRIMITIVE)) return false;
        boolean result_ = false;
        // Wraps exactly one desc element in its own FIELD_DESC node, unlike method_desc, which
        // takes several plus a return element.
        Marker marker_ = enter_section_(builder_, level_, _NONE_, FIELD_DESC, "<field desc>");
        result_ = desc_element(builder_, level_ + 1);
        exit_section_(builder_, level_, marker_, result_, false, null);
        return result_;
    }

    /* ********************************************************** */
    // access field_literal class_name member_name field_desc
    public static boolean field_entry(PsiBuilder builder_, int level_) {
        // Five parts in fixed order; e.g. ACCESS_ELEMENT FIELD_ELEMENT CLASS_NAME_ELEMENT
        // NAME_ELEMENT PRIMITIVE yields a FIELD_ENTRY with ACCESS, FIELD_LITERAL, CLASS_NAME,
        // MEMBER_NAME and FIELD_DESC children.
        if (!recursion_guard_(builder_, level_, "field_entry")) return false;
        if (!nextTokenIsFast(builder_, ACCESS_ELEMENT)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = access(builder_, level_ + 1);
        result_ = result_ && field_literal(builder_, level_ + 1);
        result_ = result_ && class_name(builder_, level_ + 1);
        result_ = result_ && member_name(builder_, level_ + 1);
        result_ = result_ && field_desc(builder_, level_ + 1);
        exit_section_(builder_, marker_, FIELD_ENTRY, result_);
        return result_;
    }

    /* ********************************************************** */
    // FIELD_ELEMENT
    public static boolean field_literal(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "field_literal")) return false;
        if (!nextTokenIsFast(builder_, FIELD_ELEMENT)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = consumeTokenFast(builder_, FIELD_ELEMENT);
        exit_section_(builder_, marker_, FIELD_LITERAL, result_);
        return result_;
    }

    /* ********************************************************** */
    // HEADER_NAME HEADER_VERSION_ELEMENT HEADER_NAMESPACE_ELEMENT
    public static boolean header(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "header")) return false;
        if (!nextTokenIsFast(builder_, HEADER_NAME)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        // Pin 0 means no pinning: all three tokens must appear in this order or the header fails
        // and rolls back.
        result_ = consumeTokens(builder_, 0, HEADER_NAME, HEADER_VERSION_ELEMENT, HEADER_NAMESPACE_ELEMENT);
        exit_section_(builder_, marker_, HEADER, result_);
        return result_;
    }

    /* ********************************************************** */
    // !<<eof>> header COMMENT? end_line
    static boolean header_line(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "header_line")) return false;
        if (!nextTokenIsFast(builder_, HEADER_NAME)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        // Negative lookahead for end of input, kept for symmetry with line even though the
        // HEADER_NAME check already rules out end of input.
        result_ = header_line_0(builder_, level_ + 1);
        result_ = result_ && header(builder_, level_ + 1);
        result_ = result_ && header_line_2(builder_, level_ + 1);
        result_ = result_ && end_line(builder_, level_ + 1);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // !<<eof>>
    private static boolean header_line_0(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "header_line_0")) return false;
        boolean result_ = false;
        // A _NOT_ section inverts its inner result and never keeps consumed input, so this check
        // only looks ahead.
        Marker marker_ = enter_section_(builder_, level_, _NOT_);
        result_ = !eof(builder_, level_ + 1);
        exit_section_(builder_, level_, marker_, result_, false, null);
        return result_;
    }

    // COMMENT?
    private static boolean header_line_2(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "header_line_2")) return false;
        // Result ignored because the comment is optional; the rule succeeds whether or not a
        // COMMENT token was there.
        consumeTokenFast(builder_, COMMENT);
        return true;
    }

    /* ********************************************************** */
    // !<<eof>> entry? COMMENT? end_line
    static boolean line(PsiBuilder builder_, int level_) {
        // No first-token check here, because a line may be empty (just CRLF) or hold only a
        // comment.
        if (!recursion_guard_(builder_, level_, "line")) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        // Each step runs only if the previous one succeeded; the optional steps always succeed, so
        // the line fails only at end of input or when end_line finds neither CRLF nor end of
        // input.
        result_ = line_0(builder_, level_ + 1);
        result_ = result_ && line_1(builder_, level_ + 1);
        result_ = result_ && line_2(builder_, level_ + 1);
        result_ = result_ && end_line(builder_, level_ + 1);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    // !<<eof>>
    private static boolean line_0(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "line_0")) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_, level_, _NOT_);
        // Without this, end_line's end-of-input branch would let line match an empty line at end
        // of input forever.
        result_ = !eof(builder_, level_ + 1);
        exit_section_(builder_, level_, marker_, result_, false, null);
        return result_;
    }

    // entry?
    private static boolean line_1(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "line_1")) return false;
        // The entry result is ignored so blank and comment-only lines pass; bad tokens inside an
        // entry are handled by the recovery attached in entry.
        entry(builder_, level_ + 1);
        return true;
    }

    // COMMENT?
    private static boolean line_2(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "line_2")) return false;
        consumeTokenFast(builder_, COMMENT);
        return true;
    }

    /* ********************************************************** */
    // !(end_line | COMMENT)
    static boolean line_recover(PsiBuilder builder_, int level_) {
        // True while the current token is neither a line end nor a COMMENT; the recovery keeps
        // skipping tokens for as long as this holds.
        if (!recursion_guard_(builder_, level_, "line_recover")) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_, level_, _NOT_);
        result_ = !line_recover_0(builder_, level_ + 1);
        exit_section_(builder_, level_, marker_, result_, false, null);
        return result_;
    }

    // end_line | COMMENT
    private static boolean line_recover_0(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "line_recover_0")) return false;
        boolean result_ = false;
        // Tokens matched here are rolled back by the enclosing _NOT_ section in line_recover, so
        // the check never consumes input.
        Marker marker_ = enter_section_(builder_);
        result_ = end_line(builder_, level_ + 1);
        if (!result_) result_ = consumeTokenFast(builder_, COMMENT);
        exit_section_(builder_, marker_, null, result_);
        return result_;
    }

    /* ********************************************************** */
    // NAME_ELEMENT
    public static boolean member_name(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "member_name")) return false;
        if (!nextTokenIsFast(builder_, NAME_ELEMENT)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = consumeTokenFast(builder_, NAME_ELEMENT);
        exit_section_(builder_, marker_, MEMBER_NAME, result_);
        return result_;
    }

    /* ********************************************************** */
    // OPEN_PAREN desc_element* CLOSE_PAREN desc_element
    public static boolean method_desc(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "method_desc")) return false;
        // A method descriptor must open with OPEN_PAREN; otherwise it fails without opening a
        // marker.
        if (!nextTokenIsFast(builder_, OPEN_PAREN)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = consumeTokenFast(builder_, OPEN_PAREN);
        result_ = result_ && method_desc_1(builder_, level_ + 1);
        // Unlike the fast variant, consumeToken also records CLOSE_PAREN as expected, so a missing
        // parenthesis is named in the error message.
        result_ = result_ && consumeToken(builder_, CLOSE_PAREN);
        // The element after the parenthesis is the return element. For OPEN_PAREN PRIMITIVE
        // CLASS_VALUE CLOSE_PAREN PRIMITIVE, the loop takes two parameter elements, then the close
        // token and the final PRIMITIVE.
        result_ = result_ && desc_element(builder_, level_ + 1);
        exit_section_(builder_, marker_, METHOD_DESC, result_);
        return result_;
    }

    // desc_element*
    private static boolean method_desc_1(PsiBuilder builder_, int level_) {
        // Zero or more parameter elements; an empty list such as OPEN_PAREN CLOSE_PAREN PRIMITIVE
        // is valid since this always returns true.
        if (!recursion_guard_(builder_, level_, "method_desc_1")) return false;
        int pos_ = current_position_(builder_);
        while (true) {
            if (!desc_element(builder_, level_ + 1)) break;
            // Breaks if desc_element reported success without advancing, which prevents an endless
            // loop.
            if (!empty_element_parsed_guard_(builder_, "method_desc_1", pos_)) break;
            pos_ = current_position_(builder_);
        }
        return true;
    }

    /* ********************************************************** */
    // access method_literal class_name member_name method_desc
    public static boolean method_entry(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "method_entry")) return false;
        // Same leading check as the other entries; method_entry is reached only after class_entry
        // has failed and rolled back.
        if (!nextTokenIsFast(builder_, ACCESS_ELEMENT)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = access(builder_, level_ + 1);
        result_ = result_ && method_literal(builder_, level_ + 1);
        result_ = result_ && class_name(builder_, level_ + 1);
        result_ = result_ && member_name(builder_, level_ + 1);
        // Differs from field_entry only in the literal token and in taking a parenthesized method
        // descriptor instead of a single field descriptor.
        result_ = result_ && method_desc(builder_, level_ + 1);
        exit_section_(builder_, marker_, METHOD_ENTRY, result_);
        return result_;
    }

    /* ********************************************************** */
    // METHOD_ELEMENT
    public static boolean method_literal(PsiBuilder builder_, int level_) {
        if (!recursion_guard_(builder_, level_, "method_literal")) return false;
        if (!nextTokenIsFast(builder_, METHOD_ELEMENT)) return false;
        boolean result_ = false;
        Marker marker_ = enter_section_(builder_);
        result_ = consumeTokenFast(builder_, METHOD_ELEMENT);
        exit_section_(builder_, marker_, METHOD_LITERAL, result_);
        return result_;
    }

    /**
     * One shared instance handed to entry as its recovery predicate; it forwards to line_recover
     * one level deeper.
     */
    final static Parser line_recover_parser_ = new Parser() {
        @Override
        public boolean parse(PsiBuilder builder_, int level_) {
            return line_recover(builder_, level_ + 1);
        }
    };
}
