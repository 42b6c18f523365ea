/*
 * Looks up the toolbar and both switches by id in the source view and stores them in the activity,
 * throwing if one is missing or has another type. unbind nulls the three fields and can run only
 * once; a second call throws IllegalStateException.
 */
package net.pelnolia.mobile.features.main.profile.localnotif;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.github.angads25.toggle.widget.LabeledSwitch;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class LocalNotifActivity_ViewBinding implements Unbinder {
  private LocalNotifActivity target;

  public LocalNotifActivity_ViewBinding(LocalNotifActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.local_notif_toolbar, "field 'toolbar'", Toolbar.class);
    target.attendance_sw = Utils.findRequiredViewAsType(source, R.id.attendance_sw, "field 'attendance_sw'", LabeledSwitch.class);
    target.asset_sw = Utils.findRequiredViewAsType(source, R.id.asset_sw, "field 'asset_sw'", LabeledSwitch.class);
  }

  @Override
  public void unbind() {
    LocalNotifActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.attendance_sw = null;
    target.asset_sw = null;
  }
}
