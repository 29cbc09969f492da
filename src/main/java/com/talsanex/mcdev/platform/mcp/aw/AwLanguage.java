/*
 * The access widener language that every Aw element type, the file type and the PSI file belong to.
 */
package com.talsanex.mcdev.platform.mcp.aw;

import com.intellij.lang.Language;

public class AwLanguage extends Language {

    public static final AwLanguage INSTANCE = new AwLanguage();

    private AwLanguage() {
        super("AccessWidener");
    }
}
