/*
 * Supplies the two pages of the car screen to ViewPager2, creating each fragment when its page is
 * first needed.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.carmonitoring.history.HistoryCarFragment;
import net.pelnolia.mobile.features.main.home.carmonitoring.request.RequestFragment;

class CarPagerAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        // This count must match the cases in createFragment and the tab labels in
        // CarActivity.configureTab.
        return 2;
    }

    public CarPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Each call returns a new fragment, which the state adapter then owns. Position 0 maps to
        // requests, 1 maps to history, and any other position throws.
        switch (position) {
            case 0:
                return RequestFragment.newInstance();
            case 1:
                return HistoryCarFragment.newInstance();
            default:
                throw new IllegalStateException("Fragment position out of range");
        }
    }
}
