/*
 * PSI node for a method literal, declaring no accessors.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.intellij.psi.PsiElement;

public interface AwMethodLiteral extends PsiElement {

}
