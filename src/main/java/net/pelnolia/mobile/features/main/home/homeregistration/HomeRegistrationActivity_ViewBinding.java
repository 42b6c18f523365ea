/*
 * Binds the activity's tab layout, pager and toolbar from the given root view, and clears the
 * three fields on unbind. The constructor throws through findRequiredViewAsType if any id is
 * missing or has another type. unbind throws if called a second time, since it nulls target first.
 */
package net.pelnolia.mobile.features.main.home.homeregistration;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.pelnolia.mobile.R;

public class HomeRegistrationActivity_ViewBinding implements Unbinder {

    private HomeRegistrationActivity target;

    public HomeRegistrationActivity_ViewBinding(HomeRegistrationActivity target, View source) {
        this.target = target;
        // Tabs Layout
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
        target.grabToolbar = Utils.findRequiredViewAsType(source, R.id.grab_toolbar, "field 'grabToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        HomeRegistrationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views once they are unbound.
        target.tabLayout = null;
        target.viewPager = null;
        target.grabToolbar = null;
    }
}
