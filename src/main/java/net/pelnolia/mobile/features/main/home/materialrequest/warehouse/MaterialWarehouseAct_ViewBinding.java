/*
 * Looks up the toolbar, tabs and viewpager ids in the given view, casts each to its widget type
 * and stores it on the activity. unbind later nulls those three fields and the activity reference.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class MaterialWarehouseAct_ViewBinding implements Unbinder {
    private MaterialWarehouseAct target;

    public MaterialWarehouseAct_ViewBinding(MaterialWarehouseAct target, View view) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        MaterialWarehouseAct target = this.target;
        // Guards against a second unbind, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
