/*
 * Assigns the presenter straight to the fragment's package-private field; this must happen before
 * onViewCreated uses it.
 */
package net.pelnolia.mobile.features.eaf.form.relative;

import app.voucher.submit.VoucherSubmitPresenter;

public final class RelativeEAFFragmentInjector {
  public static void injectPresenter(RelativeEAFFragment instance,
      VoucherSubmitPresenter presenter) {
    instance.presenter = presenter;
  }
}
