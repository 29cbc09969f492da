/*
 * Method descriptor node exposing its descriptor elements through a list declared non-null.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AwMethodDesc extends PsiElement {

  @NotNull
  List<AwDescElement> getDescElementList();

}
