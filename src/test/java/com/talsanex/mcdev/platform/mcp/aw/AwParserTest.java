/*
 * Parsing through AwParserDefinition as the IDE joins it, set up by AwExample: whole files, error
 * recovery, single-rule parses, the typed PSI and the visitor.
 */
package com.talsanex.mcdev.platform.mcp.aw;

import static org.junit.jupiter.api.Assertions.*;

import com.talsanex.mcdev.platform.mcp.aw.gen.parser.AwParser;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.*;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl.*;
import com.talsanex.mcdev.platform.mcp.aw.psi.AwElementType;
import com.talsanex.mcdev.platform.mcp.aw.psi.AwFile;
import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwClassEntryMixin;
import com.intellij.lang.ASTNode;
import com.intellij.lang.PsiBuilderFactory;
import com.intellij.psi.PsiComment;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Each test builds its own tree, so the tests share no state; only the FILE text is shared, and it
 * is never changed.
 */
class AwParserTest {

    /**
     * One entry of each kind follows the header, one full-line comment and a blank line; the field
     * line ends in a trailing comment, the class name carries a $, and the method descriptor mixes
     * a primitive, an array and an object type.
     */
    private static final String FILE = "accessWidener v2 named\n"
            + "# widened for the example\n"
            + "\n"
            + "accessible class net/example/Foo\n"
            + "extendable method net/example/Foo bar (I[JLjava/lang/String;)V\n"
            + "mutable field net/example/Foo$Bar baz I # trailing\n";

    /**
     * The .accesswidener name is passed through, so AwExample parses the text under that file
     * name.
     */
    private static PsiFile parse(String text) {
        return AwExample.parse("test.accesswidener", text);
    }

    @Test
    void wholeFileParsesIntoTypedNodes() {
        PsiFile file = parse(FILE);
        assertInstanceOf(AwFile.class, file);
        assertFalse(PsiTreeUtil.hasErrorElements(file));
        // Keeping only children whose type is an AwElementType drops whitespace and comment
        // tokens, so the list holds grammar nodes in source order.
        List<Class<?>> nodes = Arrays.stream(file.getChildren())
                .filter(child -> child.getNode().getElementType() instanceof AwElementType)
                .map(Object::getClass).collect(Collectors.toList());
        assertEquals(List.of(AwHeaderImpl.class, AwClassEntryImpl.class, AwMethodEntryImpl.class,
                AwFieldEntryImpl.class), nodes);
        // Two comments are expected: the full-line one and the trailing "# trailing". That proves
        // the trailing text is lexed as a comment and not taken into the field entry.
        assertEquals(2, PsiTreeUtil.findChildrenOfType(file, PsiComment.class).size());
        // Equal text shows the parse lost and added no characters, blank line and newlines
        // included.
        assertEquals(FILE, file.getText());
    }

    @Test
    void badLineIsReportedAndTheNextLineStillParses() {
        // The second line stops after the class name with no member name or descriptor, so only
        // that line should fail.
        String text = "accessWidener v2 named\n"
                + "accessible method net/example/Foo\n"
                + "accessible class net/example/Bar\n";
        PsiFile file = parse(text);
        PsiErrorElement error = PsiTreeUtil.findChildOfType(file, PsiErrorElement.class);
        assertNotNull(error);
        int offset = error.getTextOffset();
        // Both bounds are inclusive, because the error may sit at the very end of the bad line,
        // where the next line starts.
        assertTrue(offset >= text.indexOf("accessible method") && offset <= text.indexOf("accessible class"));
        AwClassEntry entry = PsiTreeUtil.findChildOfType(file, AwClassEntry.class);
        assertEquals("net/example/Bar", entry.getClassName().getText());

        // Without the header line the file has errors and no class entry node at all, so a valid
        // entry is not recovered when the header is missing.
        PsiFile headless = parse("accessible class net/example/Foo\n");
        assertTrue(PsiTreeUtil.hasErrorElements(headless));
        assertTrue(PsiTreeUtil.findChildrenOfType(headless, AwClassEntry.class).isEmpty());
    }

    @Test
    void oneRuleParsesAloneAndLeftoverTokensAreErrors() {
        // Here the member name is <init>, and the expected child types skip whitespace tokens,
        // which sit between every pair of parts.
        ASTNode entry = parseAs(AwTypes.METHOD_ENTRY, "accessible method net/example/Foo <init> ()V");
        assertEquals(AwTypes.METHOD_ENTRY, entry.getElementType());
        assertEquals(List.of(AwTypes.ACCESS, AwTypes.METHOD_LITERAL, AwTypes.CLASS_NAME, AwTypes.MEMBER_NAME,
                AwTypes.METHOD_DESC), Arrays.stream(entry.getChildren(null)).map(ASTNode::getElementType)
                        .filter(type -> type != TokenType.WHITE_SPACE).collect(Collectors.toList()));

        ASTNode leftover = parseAs(AwTypes.METHOD_ENTRY, "accessible method net/example/Foo bar ()VI");
        assertNotNull(leftover.findChildByType(TokenType.ERROR_ELEMENT));
    }

    /**
     * Parses text as just the given rule instead of a whole file. AwExample.project() runs before
     * the builder factory lookup, and its result is unused.
     */
    private static ASTNode parseAs(IElementType root, String text) {
        AwExample.project();
        AwParserDefinition definition = new AwParserDefinition();
        PsiBuilderFactory builders = PsiBuilderFactory.getInstance();
        // The lexer is made with a null project.
        return new AwParser().parse(root, builders.createBuilder(definition, definition.createLexer(null), text));
    }

    @Test
    void typedPsiGivesTheRightChildren() {
        PsiFile file = parse(FILE);
        AwMethodEntry method = PsiTreeUtil.findChildOfType(file, AwMethodEntry.class);
        assertEquals("extendable", method.getAccess().getAccessElement().getText());
        assertEquals("net/example/Foo", method.getClassName().getClassNameElement().getText());
        assertEquals("bar", method.getMemberName().getNameElement().getText());
        // The descriptor (I[JLjava/lang/String;)V yields four elements: the three parameters, then
        // the return type. The parentheses are not elements.
        List<AwDescElement> desc = method.getMethodDesc().getDescElementList();
        assertEquals(List.of("I", "[J", "Ljava/lang/String;", "V"),
                desc.stream().map(PsiElement::getText).collect(Collectors.toList()));
        // Each descriptor element holds exactly one of a primitive or a class value, and the other
        // getter returns null.
        assertEquals("I", desc.get(0).getPrimitive().getText());
        assertNull(desc.get(0).getClassValue());
        assertEquals("Ljava/lang/String;", desc.get(2).getClassValue().getText());
        assertNull(desc.get(2).getPrimitive());

        AwFieldEntry field = PsiTreeUtil.findChildOfType(file, AwFieldEntry.class);
        assertEquals("mutable", field.getAccess().getText());
        assertEquals("field", field.getFieldLiteral().getText());
        assertEquals("baz", field.getMemberName().getText());
        assertEquals("I", field.getFieldDesc().getDescElement().getPrimitive().getText());
        assertEquals("class", PsiTreeUtil.findChildOfType(file, AwClassEntry.class).getClassLiteral().getText());
    }

    @Test
    void visitorReachesEachNodeKindThroughAccept() {
        // A TreeSet makes the comparison ignore visit order and collapse repeated kinds.
        Set<String> seen = new TreeSet<>();
        // Class entries go to visitClassEntryMixin instead of the fallback, so CLASS_ENTRY is
        // missing from the expected set and "class entry mixin" stands in its place. The set holds
        // only composite node types, so the file and leaf tokens must not reach visitPsiElement.
        AwVisitor visitor = new AwVisitor() {
            @Override
            public void visitPsiElement(PsiElement o) {
                seen.add(o.getNode().getElementType().toString());
            }

            @Override
            public void visitClassEntryMixin(AwClassEntryMixin o) {
                seen.add("class entry mixin");
            }
        };
        // The always-true filter collects every element in the tree, the file and leaf tokens
        // included.
        for (PsiElement element : PsiTreeUtil.collectElements(parse(FILE), element -> true)) {
            element.accept(visitor);
        }
        assertEquals(new TreeSet<>(List.of("ACCESS", "CLASS_LITERAL", "CLASS_NAME", "DESC_ELEMENT", "FIELD_DESC",
                "FIELD_ENTRY", "FIELD_LITERAL", "HEADER", "MEMBER_NAME", "METHOD_DESC", "METHOD_ENTRY", "METHOD_LITERAL",
                "class entry mixin")), seen);
    }

    @Test
    void pluginXmlRegistersTheFileTypeAndParserDefinition() throws Exception {
        String xml;
        // Reads the plugin descriptor from the classpath as UTF-8 text.
        try (InputStream in = AwParserDefinition.class.getResourceAsStream("/META-INF/plugin.xml")) {
            xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String language = "language=\"" + AwLanguage.INSTANCE.getID() + "\"";
        // (?s) lets .* span newlines. \s+ allows a line break before fieldName, and the other
        // attributes must appear in exactly this order, separated by single spaces.
        assertTrue(xml.matches("(?s).*<fileType name=\"" + AwFileType.INSTANCE.getName() + "\" implementationClass=\""
                + AwFileType.class.getName() + "\"\\s+fieldName=\"INSTANCE\" " + language
                + " extensions=\"accesswidener\"/>.*"));
        // The parser definition must be tied to the same language ID as the file type above.
        assertTrue(xml.matches("(?s).*<lang.parserDefinition " + language + "\\s+implementationClass=\""
                + AwParserDefinition.class.getName() + "\"/>.*"));
    }
}
