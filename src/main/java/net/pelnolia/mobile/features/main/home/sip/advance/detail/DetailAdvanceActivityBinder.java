/*
 * Injects a MaterialFormPresenter into a DetailAdvanceActivity by assigning it straight to the
 * activity's presenter field.
 */
package net.pelnolia.mobile.features.main.home.sip.advance.detail;

import app.materialform.MaterialFormPresenter;

public final class DetailAdvanceActivityBinder {
  public static void bindPresenter(
      DetailAdvanceActivity target,
      MaterialFormPresenter materialFormPresenter) {
    target.presenter = materialFormPresenter;
  }
}
