/*
 * PSI node of one descriptor element, a primitive or a class value token,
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
import org.jetbrains.annotations.Nullable;

/**
 * Either getter can return null, so callers check both to learn which kind of element this is.
 */
public class AwDescElementImpl extends ASTWrapperPsiElement implements AwDescElement {

  public AwDescElementImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Calls visitDescElement on the visitor.
   */
  public void accept(@NotNull AwVisitor visitor) {
    visitor.visitDescElement(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // An AwVisitor gets visitDescElement; any other visitor gets the base accept.
    if (visitor instanceof AwVisitor) accept((AwVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public PsiElement getPrimitive() {
    return findChildByType(PRIMITIVE);
  }

  @Override
  @Nullable
  public PsiElement getClassValue() {
    // Null when no CLASS_VALUE child exists, as for a lone primitive such as V.
    return findChildByType(CLASS_VALUE);
  }

}
