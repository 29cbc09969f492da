/*
 * The plug-in's start, which the IDE calls through plugin.xml: it joins AwLexer, AwParser and the
 * PSI classes into the parsing of access widener files.
 */
package com.talsanex.mcdev.platform.mcp.aw;

import com.talsanex.mcdev.platform.mcp.aw.gen.parser.AwParser;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.AwTypes;
import com.talsanex.mcdev.platform.mcp.aw.psi.AwFile;
import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiParser;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.TokenSet;

/**
 * A new AwLexer is returned on each call because the lexer keeps its offsets and line place in
 * instance fields, so two lexing runs sharing one instance would mix their states.
 */
public class AwParserDefinition implements ParserDefinition {

    /**
     * The root node type is created once, so getFileNodeType returns the same instance on every
     * call, tied to AwLanguage.INSTANCE.
     */
    public static final IFileElementType FILE = new IFileElementType(AwLanguage.INSTANCE);

    /**
     * COMMENT is the only token listed, so the platform skips '#' comments for the parser, while
     * CRLF still reaches it as a line end.
     */
    private static final TokenSet COMMENTS = TokenSet.create(AwTypes.COMMENT);

    @Override
    public Lexer createLexer(Project project) {
        return new AwLexer();
    }

    @Override
    public PsiParser createParser(Project project) {
        return new AwParser();
    }

    @Override
    public IFileElementType getFileNodeType() {
        return FILE;
    }

    @Override
    public TokenSet getCommentTokens() {
        return COMMENTS;
    }

    @Override
    public TokenSet getStringLiteralElements() {
        // No token counts as a string literal.
        return TokenSet.EMPTY;
    }

    @Override
    public PsiElement createElement(ASTNode node) {
        // AwTypes.Factory picks the Impl class from the node's element type.
        return AwTypes.Factory.createElement(node);
    }

    @Override
    public PsiFile createFile(FileViewProvider viewProvider) {
        // Every access widener file gets an AwFile as its PSI root.
        return new AwFile(viewProvider);
    }
}
