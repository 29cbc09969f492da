/*
 * Shared base of the AwClassName PSI node; AwVisitor's visitClassNameMixin takes it. It declares no members.
 */
package com.talsanex.mcdev.platform.mcp.aw.psi.mixins;

import com.intellij.psi.PsiElement;

public interface AwClassNameMixin extends PsiElement {

}
