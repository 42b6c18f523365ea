/*
 * Sets the fragment's presenter field directly, the same field that @Inject fills.
 */
package net.pelnolia.mobile.features.main.home.assets.sending;

import app.request2.RequestPresenter;

public final class SendFragmentInjector {

  public static void setPresenter(SendFragment instance, RequestPresenter p) {
    instance.presenter = p;
  }
}
