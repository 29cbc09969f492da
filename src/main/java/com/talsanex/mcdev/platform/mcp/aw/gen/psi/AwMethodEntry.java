/*
 * Method entry node combining AwMethodEntryMixin with five required children: access, class name,
 * member name, method descriptor and method literal, none null.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwMethodEntryMixin;

import org.jetbrains.annotations.NotNull;

public interface AwMethodEntry extends AwMethodEntryMixin {

  @NotNull
  AwAccess getAccess();

  @NotNull
  AwClassName getClassName();

  @NotNull
  AwMemberName getMemberName();

  @NotNull
  AwMethodDesc getMethodDesc();

  @NotNull
  AwMethodLiteral getMethodLiteral();

}
