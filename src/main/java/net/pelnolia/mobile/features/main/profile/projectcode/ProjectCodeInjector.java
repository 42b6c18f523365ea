/*
 * Assigns the given ProjectCodePresenter straight to the activity's package-visible presenter
 * field.
 */
package net.pelnolia.mobile.features.main.profile.projectcode;

import project.ProjectCodePresenter;

public final class ProjectCodeInjector {

    public static void injectPresenter(ProjectCodeActivity instance, ProjectCodePresenter presenter) {
        instance.presenter = presenter;
    }
}
