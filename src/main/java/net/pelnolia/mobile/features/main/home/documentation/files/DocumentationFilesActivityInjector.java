/*
 * Writes the ShellPresenter straight into the activity's package-private presenter field, which
 * onCreate uses right after its inject call.
 */
package net.pelnolia.mobile.features.main.home.documentation.files;

import app.shell2.ShellPresenter;

public final class DocumentationFilesActivityInjector {
    public static void injectPresenter(DocumentationFilesActivity instance, ShellPresenter presenter) {
        instance.presenter = presenter;
    }
}
