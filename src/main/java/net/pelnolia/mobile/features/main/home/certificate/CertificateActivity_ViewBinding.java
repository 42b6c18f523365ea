/*
 * Finds the tab layout, pager and toolbar by id in the given view and stores them on the activity;
 * a missing or wrongly typed view makes the constructor throw. unbind clears those three fields
 * and the stored target, so calling unbind a second time throws IllegalStateException.
 */
package net.pelnolia.mobile.features.main.home.certificate;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class CertificateActivity_ViewBinding implements Unbinder {
  private CertificateActivity target;

  public CertificateActivity_ViewBinding(CertificateActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.grabToolbar = Utils.findRequiredViewAsType(source, R.id.grab_toolbar, "field 'grabToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CertificateActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.grabToolbar = null;
  }
}
