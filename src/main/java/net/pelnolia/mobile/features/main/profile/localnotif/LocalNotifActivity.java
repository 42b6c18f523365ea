/*
 * Shows two on/off switches that each mirror one flag held by the settings presenter. Their
 * positions are read when the activity is created, and each toggle writes the new value straight
 * back to the presenter. The presenter is attached before the switches are read and detached in
 * onDestroy. Nothing reloads on resume, so the switches keep their creation-time values unless
 * toggled here.
 */
package net.pelnolia.mobile.features.main.profile.localnotif;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.angads25.toggle.widget.LabeledSwitch;

import javax.inject.Inject;

import app.base.BaseActivity;

import app.settings3.SettingsPresenter;
import app.settings3.SettingsView;

import com.github.angads25.toggle.model.ToggleableView;

import net.pelnolia.mobile.R;

public class LocalNotifActivity extends BaseActivity implements SettingsView {

    @BindView(R.id.local_notif_toolbar)
    Toolbar toolbar;

    @BindView(R.id.attendance_sw)
    LabeledSwitch attendance_sw;

    @BindView(R.id.asset_sw)
    LabeledSwitch asset_sw;

    @Inject
    SettingsPresenter presenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LocalNotifActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Views are bound before injection here; both happen before the presenter or any switch is
        // used.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        attendance_sw.setOnToggledListener(this::onAttendanceToggled);
        asset_sw.setOnToggledListener(this::onAssetToggled);

        presenter.attachView(this);
        updateSwitches();
    }

    /**
     * Reads both flags once; a change made elsewhere shows only after the activity is created
     * again.
     */
    private void updateSwitches() {
        attendance_sw.setOn(presenter.isDarkModeEnabled());
        asset_sw.setOn(presenter.isNotificationsEnabled());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Each toggle is written to the presenter immediately; no save step follows.
     */
    private void onAttendanceToggled(ToggleableView switchView, boolean isOn) {
        presenter.setDarkModeEnabled(isOn);
    }

    private void onAssetToggled(ToggleableView switchView, boolean isOn) {
        presenter.setNotificationsEnabled(isOn);
    }
}
