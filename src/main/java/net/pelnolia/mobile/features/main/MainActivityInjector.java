package net.pelnolia.mobile.features.main;

import account.AccountPresenter;

public final class MainActivityInjector {
  /**
   * Plain field write with no null check. Call it before the activity uses its presenter.
   */
  public static void inject(MainActivity target, AccountPresenter presenter) {
    target.presenter = presenter;
  }
}
