/*
 * Assigns the given AccountFormPresenter to PatrolActivity's patrolPresenter field, with no
 * checks, so a null is stored as is.
 */
package net.pelnolia.mobile.features.main.home.patrol;

import app.account.AccountFormPresenter;

/** Injects the presenter into PatrolActivity. */
public final class PatrolActivityInjector {
  public static void setPresenter(net.pelnolia.mobile.features.main.home.patrol.PatrolActivity instance,
      AccountFormPresenter presenter) {
    instance.patrolPresenter = presenter;
  }
}
