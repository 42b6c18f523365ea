/*
 * Assigns a presenter straight into SessionActivity's package-visible field, which is why it
 * shares that package.
 */
package net.pelnolia.mobile.features.main.profile.session;

import app.invite.InvitePresenter;

public final class SessionPresenterInjector {
  public static void injectPresenter(SessionActivity instance, InvitePresenter presenter) {
    instance.presenter = presenter;
  }
}
