/*
 * Descriptor element node with nullable primitive and class value accessors; callers must
 * null-check each, since either may be absent.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwDescElementMixin;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface AwDescElement extends AwDescElementMixin {

  @Nullable
  PsiElement getPrimitive();

  @Nullable
  PsiElement getClassValue();

}
