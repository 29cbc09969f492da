/*
 * PSI node exposing one access element child, declared non-null.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface AwAccess extends PsiElement {

  @NotNull
  PsiElement getAccessElement();

}
