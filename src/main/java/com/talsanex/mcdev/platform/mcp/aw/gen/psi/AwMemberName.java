/*
 * Member name node adding AwMemberNameMixin behaviour and exposing its required name token child.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwMemberNameMixin;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface AwMemberName extends AwMemberNameMixin {

  @NotNull
  PsiElement getNameElement();

}
