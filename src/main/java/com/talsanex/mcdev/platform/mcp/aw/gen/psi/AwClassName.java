/*
 * Class name node that adds AwClassNameMixin behaviour and exposes its required name token child.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwClassNameMixin;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface AwClassName extends AwClassNameMixin {

  @NotNull
  PsiElement getClassNameElement();

}
