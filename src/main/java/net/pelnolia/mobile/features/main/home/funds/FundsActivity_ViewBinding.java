/*
 * Connects FundsActivity's tabLayout, viewPager and toolbar fields to views found by id in the
 * given root view, and sets them back to null on unbind. The pager is looked up under R.id.pager
 * and the toolbar under R.id.funds_toolbar, so the layout ids must match these names. unbind works
 * once; a second call finds target null and throws.
 */
package net.pelnolia.mobile.features.main.home.funds;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.pelnolia.mobile.R;

public class FundsActivity_ViewBinding implements Unbinder {
    private FundsActivity target;

    public FundsActivity_ViewBinding(FundsActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager2.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.funds_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        FundsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.toolbar = null;
    }
}
