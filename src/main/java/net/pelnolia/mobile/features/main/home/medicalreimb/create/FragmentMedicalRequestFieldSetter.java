package net.pelnolia.mobile.features.main.home.medicalreimb.create;

import app.reimbursement.ReimbursementPresenter;

/**
 * Sets the injected presenter on the fragment.
 */
public final class FragmentMedicalRequestFieldSetter {
  /**
   * A later call replaces any presenter already set, and a null fragment throws.
   */
  public static void injectPresenter(FragmentMedicalRequest activity,
      ReimbursementPresenter presenter) {
    activity.presenter = presenter;
  }
}
