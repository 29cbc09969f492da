/*
 * Composite node type of the access widener PSI tree; AwTypes creates one per node kind.
 */
package com.talsanex.mcdev.platform.mcp.aw.psi;

import com.talsanex.mcdev.platform.mcp.aw.AwLanguage;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

public class AwElementType extends IElementType {

    public AwElementType(@NotNull String debugName) {
        super(debugName, AwLanguage.INSTANCE);
    }
}
