/*
 * PSI node of a field's one descriptor element,
 * built over its AST node by AwTypes.Factory.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl;

import com.talsanex.mcdev.platform.mcp.aw.gen.psi.*;
import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;

/**
 * A field descriptor has a single element, so the node exposes one child rather than a list.
 */
public class AwFieldDescImpl extends ASTWrapperPsiElement implements AwFieldDesc {

  public AwFieldDescImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Calls visitFieldDesc on the visitor.
   */
  public void accept(@NotNull AwVisitor visitor) {
    visitor.visitFieldDesc(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // An AwVisitor gets visitFieldDesc; any other visitor gets the base accept.
    if (visitor instanceof AwVisitor) accept((AwVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public AwDescElement getDescElement() {
    return PsiTreeUtil.getRequiredChildOfType(this, AwDescElement.class);
  }

}
