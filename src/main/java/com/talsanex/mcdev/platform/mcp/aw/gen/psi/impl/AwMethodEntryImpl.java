/*
 * PSI node of a method entry line's five parts,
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
 * Each getter finds its part by PSI type among the direct children rather than by offset.
 */
public class AwMethodEntryImpl extends ASTWrapperPsiElement implements AwMethodEntry {

  public AwMethodEntryImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Calls visitMethodEntry on the visitor.
   */
  public void accept(@NotNull AwVisitor visitor) {
    visitor.visitMethodEntry(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // An AwVisitor gets visitMethodEntry; any other visitor gets the base accept.
    if (visitor instanceof AwVisitor) accept((AwVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public AwAccess getAccess() {
    // Returns the first direct AwAccess child, which holds the access word.
    return PsiTreeUtil.getRequiredChildOfType(this, AwAccess.class);
  }

  @Override
  @NotNull
  public AwClassName getClassName() {
    // Returns the first direct AwClassName child, the class that owns the method.
    return PsiTreeUtil.getRequiredChildOfType(this, AwClassName.class);
  }

  @Override
  @NotNull
  public AwMemberName getMemberName() {
    // Returns the first direct AwMemberName child, the method's name, such as <init>.
    return PsiTreeUtil.getRequiredChildOfType(this, AwMemberName.class);
  }

  @Override
  @NotNull
  public AwMethodDesc getMethodDesc() {
    // Returns the first direct AwMethodDesc child, which holds the parameter and return elements.
    return PsiTreeUtil.getRequiredChildOfType(this, AwMethodDesc.class);
  }

  @Override
  @NotNull
  public AwMethodLiteral getMethodLiteral() {
    // Returns the first direct AwMethodLiteral child, the method keyword.
    return PsiTreeUtil.getRequiredChildOfType(this, AwMethodLiteral.class);
  }

}
