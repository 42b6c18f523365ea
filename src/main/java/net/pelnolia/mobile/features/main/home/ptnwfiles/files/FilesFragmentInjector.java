/*
 * Assigns a ProgressPresenter to a FilesFragment's progress field from outside the fragment.
 */
package net.pelnolia.mobile.features.main.home.ptnwfiles.files;

import app.progress.ProgressPresenter;

public final class FilesFragmentInjector {

  public static void setPresenter(FilesFragment object, ProgressPresenter setter) {
    object.progress = setter;
  }
}
