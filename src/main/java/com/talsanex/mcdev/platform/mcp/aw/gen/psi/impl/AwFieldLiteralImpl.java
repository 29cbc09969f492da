/*
 * PSI node of the field keyword,
 * built over its AST node by AwTypes.Factory.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl;

import com.talsanex.mcdev.platform.mcp.aw.gen.psi.*;
import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no getters; it only marks the field keyword's place in the tree for visitors.
 */
public class AwFieldLiteralImpl extends ASTWrapperPsiElement implements AwFieldLiteral {

  public AwFieldLiteralImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Calls visitFieldLiteral on the visitor.
   */
  public void accept(@NotNull AwVisitor visitor) {
    visitor.visitFieldLiteral(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // An AwVisitor gets visitFieldLiteral; any other visitor gets the base accept.
    if (visitor instanceof AwVisitor) accept((AwVisitor) visitor);
    else super.accept(visitor);
  }

}
