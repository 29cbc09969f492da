/*
 * Shared base of the AwClassEntry PSI node; AwVisitor's visitClassEntryMixin takes it. It declares no members.
 */
package com.talsanex.mcdev.platform.mcp.aw.psi.mixins;

import com.intellij.psi.PsiElement;

public interface AwClassEntryMixin extends PsiElement {

}
