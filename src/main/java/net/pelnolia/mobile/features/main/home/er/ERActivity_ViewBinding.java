/*
 * Looks up the tab layout, pager and toolbar that ERActivity declares with @BindView, stores them
 * in its fields, and nulls them again on unbind.
 */
package net.pelnolia.mobile.features.main.home.er;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ERActivity_ViewBinding implements Unbinder {
    private ERActivity target;

    /**
     * Each id must be present in the source view with the given type, or the lookup throws.
     */
    public ERActivity_ViewBinding(ERActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.er_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a repeated unbind throw.
        ERActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.toolbar = null;
    }
}
