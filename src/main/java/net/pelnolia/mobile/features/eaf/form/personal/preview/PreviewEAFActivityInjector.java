/*
 * Lets a caller put an UploadPresenter straight into a PreviewEAFActivity's presenter field.
 */
package net.pelnolia.mobile.features.eaf.form.personal.preview;

import app.upload.UploadPresenter;

/** Members injector for {@link PreviewEAFActivity}. */
public final class PreviewEAFActivityInjector {
  public static void setPresenter(PreviewEAFActivity instance, UploadPresenter presenter) {
    instance.presenter = presenter;
  }
}
