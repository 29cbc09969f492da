/*
 * Header node whose behaviour comes entirely from AwHeaderMixin; it adds no accessors.
 */
package com.talsanex.mcdev.platform.mcp.aw.gen.psi;

import com.talsanex.mcdev.platform.mcp.aw.psi.mixins.AwHeaderMixin;

public interface AwHeader extends AwHeaderMixin {

}
