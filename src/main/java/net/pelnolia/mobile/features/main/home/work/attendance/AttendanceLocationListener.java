/*
 * Handles the location dialog's callbacks for AttendanceFragment: it opens the system location
 * settings through the fragment, does nothing on cancel, and passes the inverse of the checkbox
 * state to the presenter's setNotify, so a checked box sends false.
 */
package net.pelnolia.mobile.features.main.home.work.attendance;

import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;

import callbacks.LocationDialogListener;

class AttendanceLocationListener implements LocationDialogListener {

    final AttendanceFragment attendanceFragment;

    AttendanceLocationListener(AttendanceFragment attendanceFragment) {
        this.attendanceFragment = attendanceFragment;
    }

    @Override
    public void openLocationSettings() {
        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        attendanceFragment.startActivity(intent);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onCheckToggled(CheckBox checkbox) {
        attendanceFragment.presenter.setNotify(!checkbox.isChecked());
    }
}
