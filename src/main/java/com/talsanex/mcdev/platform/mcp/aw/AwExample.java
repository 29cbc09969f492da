/*
 * A short example that does the IDE's part and no more: it starts the IDE's core environment,
 * registers the file type and parser definition as plugin.xml does, parses the .accesswidener file
 * named on its command line and prints its PSI tree. The tests use its setup.
 */
package com.talsanex.mcdev.platform.mcp.aw;

import com.intellij.core.CoreApplicationEnvironment;
import com.intellij.core.CoreProjectEnvironment;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Disposer;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileFactory;
import com.intellij.psi.impl.DebugUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class AwExample {

    private static Project project;

    private AwExample() {
    }

    /** The project of a core environment started once, with this plug-in registered. */
    public static synchronized Project project() {
        if (project == null) {
            // The environment refuses to start without a home directory; any existing one will do.
            System.setProperty("idea.home.path", System.getProperty("java.io.tmpdir"));
            Disposable root = Disposer.newDisposable();
            CoreApplicationEnvironment application = new CoreApplicationEnvironment(root);
            application.registerFileType(AwFileType.INSTANCE, AwFileType.INSTANCE.getDefaultExtension());
            application.registerParserDefinition(new AwParserDefinition());
            project = new CoreProjectEnvironment(root, application).getProject();
        }
        return project;
    }

    /** Parses the text as the IDE parses a file of that name. */
    public static PsiFile parse(String name, CharSequence text) {
        return PsiFileFactory.getInstance(project()).createFileFromText(name, AwFileType.INSTANCE, text);
    }

    public static void main(String[] args) throws IOException {
        Path path = Path.of(args[0]);
        PsiFile file = parse(path.getFileName().toString(), Files.readString(path));
        System.out.print(DebugUtil.psiToString(file, false));
    }
}
