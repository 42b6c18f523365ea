/*
 * Writes the given ListPresenter directly into the fragment's @Inject-marked field, without going
 * through getActivityComponent.
 */
package net.pelnolia.mobile.features.main.home.certificate.all;

import app.presenter.list.ListPresenter;

/**
 * Field injection for {@link ListPresenter}
 */
public final class AllCertificateFragmentInjector {

  public static void injectPresenter(AllCertificateFragment fragment, ListPresenter presenter) {
    fragment.presenter = presenter;
  }

}
