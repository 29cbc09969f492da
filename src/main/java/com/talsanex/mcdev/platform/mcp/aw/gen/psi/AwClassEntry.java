/*
 * Class entry node: extends AwClassEntryMixin and exposes required access, class literal and class
 * name children, all non-null.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwClassEntryMixin;

import org.jetbrains.annotations.NotNull;

public interface AwClassEntry extends AwClassEntryMixin {

  @NotNull
  AwAccess getAccess();

  @NotNull
  AwClassLiteral getClassLiteral();

  @NotNull
  AwClassName getClassName();

}
