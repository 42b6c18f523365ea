/*
 * Binds the tab activity's toolbar, tab strip and pager to its fields by id, and unbind clears
 * them again.
 */
package net.pelnolia.mobile.features.main.home.transportprice;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class TransportationTabActivity_ViewBinding implements Unbinder {
    private TransportationTabActivity target;

    public TransportationTabActivity_ViewBinding(TransportationTabActivity target, View source) {
        this.target = target;

        // A required lookup throws when the view is absent or has another type; the quoted field
        // name only feeds that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_11ee, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_11ed, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_11e9, "field 'viewPager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        TransportationTabActivity target = this.target;
        // A second unbind throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
