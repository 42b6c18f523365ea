/*
 * Assigns the given presenter straight to the fragment's package-visible field, the same one
 * marked @Inject, without calling any lifecycle method.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring.request;

import app.form.FormPresenter;

/**
 * Field injection for {@link FormPresenter}
 */
public final class RequestFragmentInjector {

  public static void injectPresenter(RequestFragment fragment, FormPresenter presenter) {
    fragment.presenter = presenter;
  }

}
