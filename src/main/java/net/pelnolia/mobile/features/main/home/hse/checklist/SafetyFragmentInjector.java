/*
 * Puts the given settings presenter into the fragment's package-visible presenter field.
 */
package net.pelnolia.mobile.features.main.home.hse.checklist;

import app.settings.SettingsPresenter;

public final class SafetyFragmentInjector {
  public static void injectPresenter(SafetyFragment target, SettingsPresenter presenter) {
    target.presenter = presenter;
  }
}
