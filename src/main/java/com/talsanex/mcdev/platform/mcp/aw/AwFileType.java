/*
 * The file type of access widener files, by their extension accesswidener; plugin.xml registers it.
 */
package com.talsanex.mcdev.platform.mcp.aw;

import com.intellij.openapi.fileTypes.LanguageFileType;

import javax.swing.Icon;

public class AwFileType extends LanguageFileType {

    public static final AwFileType INSTANCE = new AwFileType();

    private AwFileType() {
        super(AwLanguage.INSTANCE);
    }

    @Override
    public String getName() {
        return "Access Widener";
    }

    @Override
    public String getDescription() {
        return "Access widener file";
    }

    @Override
    public String getDefaultExtension() {
        return "accesswidener";
    }

    @Override
    public Icon getIcon() {
        return null;
    }
}
