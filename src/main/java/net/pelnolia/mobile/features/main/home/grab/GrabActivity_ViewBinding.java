/*
 * Binds GrabActivity's tab layout, pager and toolbar fields from a source view. unbind nulls them,
 * and a second unbind throws IllegalStateException.
 */
package net.pelnolia.mobile.features.main.home.grab;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class GrabActivity_ViewBinding implements Unbinder {

    private GrabActivity target;

    public GrabActivity_ViewBinding(GrabActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the named class, and the
        // string names the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
        target.grabToolbar = Utils.findRequiredViewAsType(source, R.id.grab_toolbar, "field 'grabToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        GrabActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.grabToolbar = null;
    }
}
