/*
 * Shared base of the AwMethodEntry PSI node; AwVisitor's visitMethodEntryMixin takes it. It declares no members.
 */
package com.talsanex.mcdev.platform.mcp.aw.psi.mixins;

import com.intellij.psi.PsiElement;

public interface AwMethodEntryMixin extends PsiElement {

}
