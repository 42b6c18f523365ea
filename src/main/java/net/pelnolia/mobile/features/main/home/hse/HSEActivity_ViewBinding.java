/*
 * Links the activity's three view fields to views found by id under the given root, and clears
 * them again on unbind. The constructor fails, naming the field, if an id is missing or has the
 * wrong type. unbind may run once; a second call throws because the activity reference is already
 * null.
 */
package net.pelnolia.mobile.features.main.home.hse;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class HSEActivity_ViewBinding implements Unbinder {
  private HSEActivity activity;

  public HSEActivity_ViewBinding(HSEActivity activity, View view) {
    this.activity = activity;

    activity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    activity.carToolbar = Utils.findRequiredViewAsType(view, R.id.profile_toolbar, "field 'carToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HSEActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the activity reference first is what makes a repeated unbind detectable.
    this.activity = null;

    activity.tabLayout = null;
    activity.viewPager = null;
    activity.carToolbar = null;
  }
}
