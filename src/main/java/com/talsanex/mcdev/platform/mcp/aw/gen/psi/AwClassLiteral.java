/*
 * PSI node for a class literal; it declares no accessors.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.intellij.psi.PsiElement;

public interface AwClassLiteral extends PsiElement {

}
