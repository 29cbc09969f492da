/*
 * PSI node of a method descriptor's elements, parameters then return element,
 * built over its AST node by AwTypes.Factory.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi.impl;

import com.talsanex.mcdev.platform.mcp.aw.gen.psi.*;
import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The parentheses are plain tokens, not AwDescElement nodes, so they never appear in the element
 * list.
 */
public class AwMethodDescImpl extends ASTWrapperPsiElement implements AwMethodDesc {

  public AwMethodDescImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Calls visitMethodDesc on the visitor.
   */
  public void accept(@NotNull AwVisitor visitor) {
    visitor.visitMethodDesc(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // An AwVisitor gets visitMethodDesc; any other visitor gets the base accept.
    if (visitor instanceof AwVisitor) accept((AwVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<AwDescElement> getDescElementList() {
    // Returns the direct AwDescElement children in text order, or an empty list when there are
    // none; for (IJ)V the list holds three elements, the last being the return element.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, AwDescElement.class);
  }

}
