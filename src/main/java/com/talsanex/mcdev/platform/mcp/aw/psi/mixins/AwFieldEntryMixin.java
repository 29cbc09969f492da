/*
 * Shared base of the AwFieldEntry PSI node; AwVisitor's visitFieldEntryMixin takes it. It declares no members.
 */
package com.talsanex.mcdev.platform.mcp.aw.psi.mixins;

import com.intellij.psi.PsiElement;

public interface AwFieldEntryMixin extends PsiElement {

}
