/*
 * Supplies the product pager's two pages, creating a new fragment for position 0 or 1 each time
 * ViewPager2 asks.
 */
package net.pelnolia.mobile.features.main.home.product;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.product.mycsmcp.ProductCSMCPFragment;
import net.pelnolia.mobile.features.main.home.product.receive.ProductReceiveFragment;

/** PagerAdapter of Product View. Only contains two fragments. */
class ProductPagerAdapter extends FragmentStateAdapter {

    public ProductPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return ProductCSMCPFragment.newInstance();
            case 1:
                return ProductReceiveFragment.newInstance();
        }
        // Any other position throws; because getItemCount returns 2, ViewPager2 asks only for
        // positions 0 and 1.
        throw new IllegalStateException("Fragment position out of range");
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
