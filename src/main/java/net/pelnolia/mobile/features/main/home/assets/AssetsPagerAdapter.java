/*
 * Supplies ViewPager2 with four asset fragments, creating a new instance for each position the
 * pager asks for.
 */
package net.pelnolia.mobile.features.main.home.assets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.assets.assign.AssignFragment;
import net.pelnolia.mobile.features.main.home.assets.receive.ReceiveFragment;
import net.pelnolia.mobile.features.main.home.assets.sending.SendFragment;
import net.pelnolia.mobile.features.main.home.assets.warehouse.WarehouseFragment;

class AssetsPagerAdapter extends FragmentStateAdapter {



    @Override
    public int getItemCount() {
        // Must agree with the cases in createFragment and with the four entries in each tab array
        // of AssetsActivity.
        return 4;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return WarehouseFragment.newInstance();
            case 1:
                return AssignFragment.newInstance();
            case 2:
                return SendFragment.newInstance();
            case 3:
                return ReceiveFragment.newInstance();
            default:
                // Any position outside 0 to 3 lands here; getItemCount never reports more than
                // four pages.
                throw new IllegalStateException("Fragment position out of range");
        }
    }

    public AssetsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        // The fragment manager and lifecycle are handed to FragmentStateAdapter, which uses them
        // to add and remove the page fragments.
        super(fragmentManager, lifecycle);
    }
}
