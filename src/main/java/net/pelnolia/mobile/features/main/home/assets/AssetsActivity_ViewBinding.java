/*
 * Finds each view AssetsActivity needs in the given root and stores it in the matching field;
 * unbind nulls those fields again so the activity no longer holds the views.
 */
package net.pelnolia.mobile.features.main.home.assets;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class AssetsActivity_ViewBinding implements Unbinder {
    private AssetsActivity target;

    public AssetsActivity_ViewBinding(AssetsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another class, naming
        // the field in its message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        target.assetsToolbar = Utils.findRequiredViewAsType(source, R.id.assetsToolbar, "field 'assetsToolbar'", Toolbar.class);
        target.assetsFeature = Utils.findRequiredViewAsType(source, R.id.assets_feature, "field 'assetsFeature'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AssetsActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.assetsToolbar = null;
        target.assetsFeature = null;
    }
}
