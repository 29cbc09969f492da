/*
 * PSI node for a field literal, declaring no accessors.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.intellij.psi.PsiElement;

public interface AwFieldLiteral extends PsiElement {

}
