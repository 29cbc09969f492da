/*
 * Leaf token type of the access widener language; AwTypes creates one per token kind and AwLexer emits them.
 */
package com.talsanex.mcdev.platform.mcp.aw.psi;

import com.talsanex.mcdev.platform.mcp.aw.AwLanguage;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

public class AwTokenType extends IElementType {

    public AwTokenType(@NotNull String debugName) {
        super(debugName, AwLanguage.INSTANCE);
    }
}
