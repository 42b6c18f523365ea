/*
 * Reacts to the location hint dialog. Opening it starts the system location settings screen from
 * the HomeFragment, dismissing does nothing, and the checkbox stores the inverse of its state, so
 * a checked box turns the hint off.
 */
package net.pelnolia.mobile.features.main.home;

import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;

import callback.LocationSettingsCallback;

class LocationSettingsDialogCallback implements LocationSettingsCallback {
  final HomeFragment fragment;

  LocationSettingsDialogCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onOpenLocationSettings() {
    fragment.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
  }

  @Override
  public void onDismiss() {
    // do nothing
  }

  @Override
  public void onDontShowAgainChecked(CheckBox cbDontShowAgain) {
    fragment.presenter.setShowLocationHint(!cbDontShowAgain.isChecked());
  }
}
