/*
 * Supplies the fragments for GrabActivity's two-page pager: OrderFragment at position 0 and
 * HistoryFragment at position 1. FragmentStateAdapter creates them on demand and may save and
 * restore their state.
 */
package net.pelnolia.mobile.features.main.home.grab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.grab.history.HistoryFragment;
import net.pelnolia.mobile.features.main.home.grab.order.OrderFragment;

class GrabPagerAdapter extends FragmentStateAdapter {

    public GrabPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        // Must match the cases in createFragment and the tab titles in GrabActivity.configureTab.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return OrderFragment.newInstance();
            case 1:
                return HistoryFragment.newInstance();
            default:
                throw new IllegalStateException("Fragment position out of range");
        }
    }
}
