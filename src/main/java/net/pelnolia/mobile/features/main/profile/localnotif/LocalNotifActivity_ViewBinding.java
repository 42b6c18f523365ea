package net.pelnolia.mobile.features.main.profile.localnotif;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.github.angads25.toggle.widget.LabeledSwitch;

import n2.c_2;

import net.pelnolia.mobile.R;

/**
 * Binds the toolbar and two switches. The toolbar uses id local_notif_toolbar.
 */
public class LocalNotifActivity_ViewBinding implements Unbinder {
  private LocalNotifActivity target;

  public LocalNotifActivity_ViewBinding(LocalNotifActivity target, View source) {
    this.target = target;

    target.toolbar = c_2.c(source, R.id.local_notif_toolbar, "field 'toolbar'", Toolbar.class);
    target.attendance_sw = c_2.c(source, R.id.attendance_sw, "field 'attendance_sw'", LabeledSwitch.class);
    target.asset_sw = c_2.c(source, R.id.asset_sw, "field 'asset_sw'", LabeledSwitch.class);
  }

  @Override
  public void unbind() {
    LocalNotifActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.attendance_sw = null;
    target.asset_sw = null;
  }
}
