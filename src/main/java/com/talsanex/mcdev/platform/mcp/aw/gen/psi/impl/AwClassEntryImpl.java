/*
 * PSI node of a class entry line's access, class literal and class name,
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
 * The line's three parts are found as direct child PSI nodes, not by offset.
 */
public class AwClassEntryImpl extends ASTWrapperPsiElement implements AwClassEntry {

  public AwClassEntryImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Calls visitClassEntry, so an AwVisitor can handle class lines apart from method and field
   * lines.
   */
  public void accept(@NotNull AwVisitor visitor) {
    visitor.visitClassEntry(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Only an AwVisitor is routed to visitClassEntry; any other visitor falls back to the base
    // accept.
    if (visitor instanceof AwVisitor) accept((AwVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public AwAccess getAccess() {
    // Returns the first direct child that is an AwAccess; deeper descendants are not searched.
    return PsiTreeUtil.getRequiredChildOfType(this, AwAccess.class);
  }

  @Override
  @NotNull
  public AwClassLiteral getClassLiteral() {
    // Same lookup as getAccess, for the node wrapping the class keyword.
    return PsiTreeUtil.getRequiredChildOfType(this, AwClassLiteral.class);
  }

  @Override
  @NotNull
  public AwClassName getClassName() {
    // Same lookup, for the node wrapping the CLASS_NAME_ELEMENT token.
    return PsiTreeUtil.getRequiredChildOfType(this, AwClassName.class);
  }

}
