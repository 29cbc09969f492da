/*
 * Holds the shared element type constants for the Aw PSI tree and the factory that turns composite
 * AST nodes into PSI objects. Composite node kinds are AwElementType instances and leaf tokens are
 * AwTokenType instances. Interface fields are implicitly public static final, so each constant is
 * created once and shared. Factory.createElement compares a node's type against these exact
 * instances to choose the matching Impl class. Nodes must therefore carry these same objects, not
 * equal-looking copies, for the lookup to succeed.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl.AwAccessImpl;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl.AwClassEntryImpl;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl.AwClassLiteralImpl;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl.AwClassNameImpl;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl.AwDescElementImpl;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl.AwFieldDescImpl;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl.AwFieldEntryImpl;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl.AwFieldLiteralImpl;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl.AwHeaderImpl;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl.AwMemberNameImpl;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl.AwMethodDescImpl;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl.AwMethodEntryImpl;
import com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl.AwMethodLiteralImpl;
import com.talsanex.mcdev.platform.mcp.aw.psi.AwElementType;
import com.talsanex.mcdev.platform.mcp.aw.psi.AwTokenType;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

public interface AwTypes {

  /**
   * Composite node types, one per PSI interface in this package; each maps to exactly one Impl
   * class in Factory.createElement. Adding a type here without a matching Factory branch makes
   * createElement throw for nodes of that type.
   */
  IElementType ACCESS = new AwElementType("ACCESS");
  IElementType CLASS_ENTRY = new AwElementType("CLASS_ENTRY");
  IElementType CLASS_LITERAL = new AwElementType("CLASS_LITERAL");
  IElementType CLASS_NAME = new AwElementType("CLASS_NAME");
  IElementType DESC_ELEMENT = new AwElementType("DESC_ELEMENT");
  IElementType FIELD_DESC = new AwElementType("FIELD_DESC");
  IElementType FIELD_ENTRY = new AwElementType("FIELD_ENTRY");
  IElementType FIELD_LITERAL = new AwElementType("FIELD_LITERAL");
  IElementType HEADER = new AwElementType("HEADER");
  IElementType MEMBER_NAME = new AwElementType("MEMBER_NAME");
  IElementType METHOD_DESC = new AwElementType("METHOD_DESC");
  IElementType METHOD_ENTRY = new AwElementType("METHOD_ENTRY");
  IElementType METHOD_LITERAL = new AwElementType("METHOD_LITERAL");

  /**
   * Leaf token types; they have no branch in Factory, so createElement throws if it is handed a
   * node of one of these types.
   */
  IElementType ACCESS_ELEMENT = new AwTokenType("ACCESS_ELEMENT");
  IElementType CLASS_ELEMENT = new AwTokenType("CLASS_ELEMENT");
  IElementType CLASS_NAME_ELEMENT = new AwTokenType("CLASS_NAME_ELEMENT");
  IElementType CLASS_VALUE = new AwTokenType("CLASS_VALUE");
  IElementType CLOSE_PAREN = new AwTokenType("CLOSE_PAREN");
  IElementType COMMENT = new AwTokenType("COMMENT");
  /**
   * Its name string is lowercase, unlike its neighbours; code referring to the constant CRLF is
   * unaffected, but anything comparing against the name string sees crlf.
   */
  IElementType CRLF = new AwTokenType("crlf");
  IElementType FIELD_ELEMENT = new AwTokenType("FIELD_ELEMENT");
  IElementType HEADER_NAME = new AwTokenType("HEADER_NAME");
  IElementType HEADER_NAMESPACE_ELEMENT = new AwTokenType("HEADER_NAMESPACE_ELEMENT");
  IElementType HEADER_VERSION_ELEMENT = new AwTokenType("HEADER_VERSION_ELEMENT");
  IElementType METHOD_ELEMENT = new AwTokenType("METHOD_ELEMENT");
  IElementType NAME_ELEMENT = new AwTokenType("NAME_ELEMENT");
  IElementType OPEN_PAREN = new AwTokenType("OPEN_PAREN");
  IElementType PRIMITIVE = new AwTokenType("PRIMITIVE");

  /**
   * Nested in an interface, so it is implicitly public and static and is reached as
   * AwTypes.Factory without an instance; it keeps no state.
   */
  class Factory {
    /**
     * Expects a composite node and builds a new wrapper on every call, so two calls on the same
     * node return distinct, non-identical PSI objects.
     */
    public static PsiElement createElement(ASTNode node) {
      IElementType type = node.getElementType();
      // Reference equality works because each type is a single shared constant; a separate
      // AwElementType with the same name would not match. Example: a node tagged FIELD_ENTRY fails
      // the first six checks and becomes AwFieldEntryImpl.
      if (type == ACCESS) {
        return new AwAccessImpl(node);
      }
      else if (type == CLASS_ENTRY) {
        return new AwClassEntryImpl(node);
      }
      else if (type == CLASS_LITERAL) {
        return new AwClassLiteralImpl(node);
      }
      else if (type == CLASS_NAME) {
        return new AwClassNameImpl(node);
      }
      else if (type == DESC_ELEMENT) {
        return new AwDescElementImpl(node);
      }
      else if (type == FIELD_DESC) {
        return new AwFieldDescImpl(node);
      }
      else if (type == FIELD_ENTRY) {
        return new AwFieldEntryImpl(node);
      }
      else if (type == FIELD_LITERAL) {
        return new AwFieldLiteralImpl(node);
      }
      else if (type == HEADER) {
        return new AwHeaderImpl(node);
      }
      else if (type == MEMBER_NAME) {
        return new AwMemberNameImpl(node);
      }
      else if (type == METHOD_DESC) {
        return new AwMethodDescImpl(node);
      }
      else if (type == METHOD_ENTRY) {
        return new AwMethodEntryImpl(node);
      }
      else if (type == METHOD_LITERAL) {
        return new AwMethodLiteralImpl(node);
      }
      // Reached for token types and any foreign type; it is thrown explicitly, so it fires even
      // with assertions disabled, and it exposes a new composite type that has no branch instead
      // of returning null.
      throw new AssertionError("Unknown element type: " + type);
    }
  }
}
