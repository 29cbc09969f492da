/*
 * PSI node of one member name token,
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
 * The name token may be any word without spaces, such as <init>, because the lexer does not check
 * the characters of the member name.
 */
public class AwMemberNameImpl extends ASTWrapperPsiElement implements AwMemberName {

  public AwMemberNameImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Calls visitMemberName on the visitor.
   */
  public void accept(@NotNull AwVisitor visitor) {
    visitor.visitMemberName(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // An AwVisitor gets visitMemberName; any other visitor gets the base accept.
    if (visitor instanceof AwVisitor) accept((AwVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public PsiElement getNameElement() {
    // Takes the first direct NAME_ELEMENT child; the @NotNull contract means this node must hold
    // one.
    return findNotNullChildByType(NAME_ELEMENT);
  }

}
