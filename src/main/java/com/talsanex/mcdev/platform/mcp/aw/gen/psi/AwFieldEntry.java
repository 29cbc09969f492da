/*
 * Field entry node combining AwFieldEntryMixin with five required children: access, class name,
 * field descriptor, field literal and member name, none null.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwFieldEntryMixin;

import org.jetbrains.annotations.NotNull;

public interface AwFieldEntry extends AwFieldEntryMixin {

  @NotNull
  AwAccess getAccess();

  @NotNull
  AwClassName getClassName();

  @NotNull
  AwFieldDesc getFieldDesc();

  @NotNull
  AwFieldLiteral getFieldLiteral();

  @NotNull
  AwMemberName getMemberName();

}
