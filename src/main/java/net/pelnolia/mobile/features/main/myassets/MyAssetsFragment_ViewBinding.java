/*
 * Binds the tab bar and pager of MyAssetsFragment from its inflated layout, throwing if either id
 * is missing or has another type. unbind clears both fields and may run only once.
 */
package net.pelnolia.mobile.features.main.myassets;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import net.pelnolia.mobile.R;

import butterknife.internal.Utils;

public class MyAssetsFragment_ViewBinding implements Unbinder
{
    private MyAssetsFragment target;

    public MyAssetsFragment_ViewBinding(MyAssetsFragment target, View source)
    {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    }

    @Override
    public void unbind()
    {
        MyAssetsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A null target marks this binding as used, so a second unbind throws on the check above.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
