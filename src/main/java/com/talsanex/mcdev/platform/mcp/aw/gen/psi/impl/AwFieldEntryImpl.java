/*
 * PSI node of a field entry line's five parts,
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
 * Each getter finds its part by PSI type among the direct children, so the order of the parts on
 * the line does not affect the lookups.
 */
public class AwFieldEntryImpl extends ASTWrapperPsiElement implements AwFieldEntry {

  public AwFieldEntryImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Calls visitFieldEntry on the visitor.
   */
  public void accept(@NotNull AwVisitor visitor) {
    visitor.visitFieldEntry(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // An AwVisitor gets visitFieldEntry; any other visitor gets the base accept.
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
    // Returns the first direct AwClassName child, the owner class of the field.
    return PsiTreeUtil.getRequiredChildOfType(this, AwClassName.class);
  }

  @Override
  @NotNull
  public AwFieldDesc getFieldDesc() {
    // Returns the first direct AwFieldDesc child, the field's type descriptor.
    return PsiTreeUtil.getRequiredChildOfType(this, AwFieldDesc.class);
  }

  @Override
  @NotNull
  public AwFieldLiteral getFieldLiteral() {
    // Returns the first direct AwFieldLiteral child, the field keyword.
    return PsiTreeUtil.getRequiredChildOfType(this, AwFieldLiteral.class);
  }

  @Override
  @NotNull
  public AwMemberName getMemberName() {
    // Returns the first direct AwMemberName child, the field's name.
    return PsiTreeUtil.getRequiredChildOfType(this, AwMemberName.class);
  }

}
