package net.pelnolia.mobile.features.main.home.assetrequest.history.detail;

import app.skilllist.SkillListPresenter;

/** Assigns the injected presenter to the activity. */
public final class HistoryDetailAssetActivityInjector {
  /**
   * Sets the presenter field directly, replacing any earlier value.
   */
  public static void setPresenter(HistoryDetailAssetActivity instance,
      SkillListPresenter presenter) {
    instance.presenter = presenter;
  }
}
