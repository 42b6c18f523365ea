package net.pelnolia.mobile.features.eaf.form.acknowledgment;

import verify.VerifyPresenter;

/**
 * <p>Utility class to perform injection into a {@link AcknowledgmentEAFFragment}</p>
 */
public final class AcknowledgmentEAFFragmentInjector {

  /**
   * Injects the presenter into the {@link AcknowledgmentEAFFragment}
   */
  public static void injectPresenter(AcknowledgmentEAFFragment fragment, VerifyPresenter presenter) {
    // Writes the package-private field directly and replaces any presenter already set, so the
    // field must stay visible to this package.
    fragment.presenter = presenter;
  }
}
