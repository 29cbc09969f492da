/*
 * PSI node of one class name token,
 * built over its AST node by AwTypes.Factory.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl;

import static com.talsanex.mcdev.platform.mcp.aw.gen.psi.AwTypes.*;

import com.talsanex.mcdev.platform.mcp.aw.gen.psi.*;
import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a class name token, such as net/example/Foo$Bar, whose text the lexer takes whole up to
 * the next space or line end.
 */
public class AwClassNameImpl extends ASTWrapperPsiElement implements AwClassName {

  public AwClassNameImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Calls visitClassName on the visitor.
   */
  public void accept(@NotNull AwVisitor visitor) {
    visitor.visitClassName(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // An AwVisitor gets visitClassName; any other visitor gets the base accept.
    if (visitor instanceof AwVisitor) accept((AwVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public PsiElement getClassNameElement() {
    // Takes the first direct CLASS_NAME_ELEMENT child; the @NotNull contract means this node must
    // hold one.
    return findNotNullChildByType(CLASS_NAME_ELEMENT);
  }

}
