/*
 * Shared base of the AwHeader PSI node; AwVisitor's visitHeaderMixin takes it. It declares no members.
 */
package com.talsanex.mcdev.platform.mcp.aw.psi.mixins;

import com.intellij.psi.PsiElement;

public interface AwHeaderMixin extends PsiElement {

}
