/*
 * Field descriptor node wrapping exactly one required descriptor element.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface AwFieldDesc extends PsiElement {

  @NotNull
  AwDescElement getDescElement();

}
