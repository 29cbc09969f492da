/*
 * PSI node of one access element token,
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
 * The node's one child of interest is the ACCESS_ELEMENT token that AwLexer emits for words such
 * as accessible or transitive-mutable.
 */
public class AwAccessImpl extends ASTWrapperPsiElement implements AwAccess {

  public AwAccessImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Double dispatch: the node tells the visitor its own kind by calling visitAccess.
   */
  public void accept(@NotNull AwVisitor visitor) {
    visitor.visitAccess(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // An AwVisitor passed as a plain PsiElementVisitor still reaches visitAccess through this
    // check; any other visitor gets the base class handling.
    if (visitor instanceof AwVisitor) accept((AwVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public PsiElement getAccessElement() {
    // Takes the first direct ACCESS_ELEMENT child; the @NotNull contract means this node must hold
    // one.
    return findNotNullChildByType(ACCESS_ELEMENT);
  }

}
