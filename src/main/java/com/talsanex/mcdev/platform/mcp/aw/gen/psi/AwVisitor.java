/*
 * Visitor over Aw PSI nodes with one visit method per node interface, each defaulting to a more
 * general method. Interfaces that extend a mixin forward to that mixin's method, for example
 * visitClassEntry goes to visitClassEntryMixin; all chains end in visitPsiElement and then the
 * platform's visitElement. Overriding a general method therefore catches every more specific kind
 * whose own method is not overridden.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwClassEntryMixin;
import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwClassNameMixin;
import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwDescElementMixin;
import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwFieldEntryMixin;
import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwHeaderMixin;
import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwMemberNameMixin;
import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwMethodEntryMixin;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

public class AwVisitor extends PsiElementVisitor {

  /**
   * Nodes without a mixin forward straight to visitPsiElement.
   */
  public void visitAccess(@NotNull AwAccess o) {
    visitPsiElement(o);
  }

  /**
   * Routed through the mixin method rather than directly to visitPsiElement, so an override of
   * visitClassEntryMixin also sees class entries.
   */
  public void visitClassEntry(@NotNull AwClassEntry o) {
    visitClassEntryMixin(o);
  }

  public void visitClassLiteral(@NotNull AwClassLiteral o) {
    visitPsiElement(o);
  }

  public void visitClassName(@NotNull AwClassName o) {
    visitClassNameMixin(o);
  }

  public void visitDescElement(@NotNull AwDescElement o) {
    visitDescElementMixin(o);
  }

  public void visitFieldDesc(@NotNull AwFieldDesc o) {
    visitPsiElement(o);
  }

  public void visitFieldEntry(@NotNull AwFieldEntry o) {
    visitFieldEntryMixin(o);
  }

  public void visitFieldLiteral(@NotNull AwFieldLiteral o) {
    visitPsiElement(o);
  }

  public void visitHeader(@NotNull AwHeader o) {
    visitHeaderMixin(o);
  }

  public void visitMemberName(@NotNull AwMemberName o) {
    visitMemberNameMixin(o);
  }

  public void visitMethodDesc(@NotNull AwMethodDesc o) {
    visitPsiElement(o);
  }

  public void visitMethodEntry(@NotNull AwMethodEntry o) {
    visitMethodEntryMixin(o);
  }

  public void visitMethodLiteral(@NotNull AwMethodLiteral o) {
    visitPsiElement(o);
  }

  /**
   * Mixin methods take the mixin type, so they accept any AwClassEntryMixin, not only
   * AwClassEntry.
   */
  public void visitClassEntryMixin(@NotNull AwClassEntryMixin o) {
    visitPsiElement(o);
  }

  public void visitClassNameMixin(@NotNull AwClassNameMixin o) {
    visitPsiElement(o);
  }

  public void visitDescElementMixin(@NotNull AwDescElementMixin o) {
    visitPsiElement(o);
  }

  public void visitFieldEntryMixin(@NotNull AwFieldEntryMixin o) {
    visitPsiElement(o);
  }

  public void visitHeaderMixin(@NotNull AwHeaderMixin o) {
    visitPsiElement(o);
  }

  public void visitMemberNameMixin(@NotNull AwMemberNameMixin o) {
    visitPsiElement(o);
  }

  public void visitMethodEntryMixin(@NotNull AwMethodEntryMixin o) {
    visitPsiElement(o);
  }

  /**
   * Final hop of every default chain; overriding it observes every Aw node not handled earlier,
   * and visitElement continues into PsiElementVisitor.
   */
  public void visitPsiElement(@NotNull PsiElement o) {
    visitElement(o);
  }

}
