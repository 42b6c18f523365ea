/*
 * Writes the presenter straight into the activity's package-visible field, which is why it lives
 * in the same package.
 */
package net.pelnolia.mobile.features.main.home.material_request;

import app.materialrequest.MaterialRequestPresenter;

public final class MaterialRequestActivityInjector {
  public static void inject(MaterialRequestActivity activity, MaterialRequestPresenter presenter) {
    activity.presenter = presenter;
  }
}
