/*
 * Shared base of the AwDescElement PSI node; AwVisitor's visitDescElementMixin takes it. It declares no members.
 */
package com.talsanex.mcdev.platform.mcp.aw.psi.mixins;

import com.intellij.psi.PsiElement;

public interface AwDescElementMixin extends PsiElement {

}
