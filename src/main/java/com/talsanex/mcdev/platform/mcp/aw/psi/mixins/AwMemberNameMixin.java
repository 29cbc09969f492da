/*
 * Shared base of the AwMemberName PSI node; AwVisitor's visitMemberNameMixin takes it. It declares no members.
 */
package com.talsanex.mcdev.platform.mcp.aw.psi.mixins;

import com.intellij.psi.PsiElement;

public interface AwMemberNameMixin extends PsiElement {

}
