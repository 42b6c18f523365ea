package net.pelnolia.mobile.features.main.home.sip;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import n2.c_2;

import net.pelnolia.mobile.R;

public class SIPActivity_ViewBinding implements Unbinder {
  private SIPActivity target;

  public SIPActivity_ViewBinding(SIPActivity target, View source) {
    this.target = target;

    target.tabLayout = c_2.c(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = c_2.c(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.carToolbar = c_2.c(source, R.id.car_toolbar, "field 'carToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SIPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.carToolbar = null;
  }
}
