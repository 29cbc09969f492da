/*
 * The PSI file of an access widener file, the root that AwParserDefinition creates.
 */
package com.talsanex.mcdev.platform.mcp.aw.psi;

import com.talsanex.mcdev.platform.mcp.aw.AwFileType;
import com.talsanex.mcdev.platform.mcp.aw.AwLanguage;
import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.FileViewProvider;

import org.jetbrains.annotations.NotNull;

public class AwFile extends PsiFileBase {

    public AwFile(@NotNull FileViewProvider viewProvider) {
        super(viewProvider, AwLanguage.INSTANCE);
    }

    @Override
    public @NotNull FileType getFileType() {
        return AwFileType.INSTANCE;
    }
}
