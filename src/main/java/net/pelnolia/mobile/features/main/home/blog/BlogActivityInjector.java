/*
 * Assigns a DetailPresenter to BlogActivity's package-visible presenter field, filling it from
 * outside the activity.
 */
package net.pelnolia.mobile.features.main.home.blog;

import app.voucher.detail.DetailPresenter;

public final class BlogActivityInjector {
  public static void injectPresenter(BlogActivity instance, DetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
