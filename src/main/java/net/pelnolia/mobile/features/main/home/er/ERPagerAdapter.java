/*
 * Supplies ERActivity's pager with a request fragment at position 0 and a history fragment at
 * position 1, creating a new instance whenever the pager asks for one.
 */
package net.pelnolia.mobile.features.main.home.er;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.er.history.ERHistoryFragment;
import net.pelnolia.mobile.features.main.home.er.request.ERRequestFragment;

class ERPagerAdapter extends FragmentStateAdapter {
    public ERPagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return ERRequestFragment.newInstance();
            case 1:
                return ERHistoryFragment.newInstance();
        }

        // Any other position throws; getItemCount returning 2 keeps ViewPager2 within positions 0
        // and 1.
        throw new IllegalStateException("Fragment position out of range");
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
