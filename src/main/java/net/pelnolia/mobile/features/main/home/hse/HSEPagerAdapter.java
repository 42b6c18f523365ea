/*
 * Supplies the pager with three fragment pages, built on demand for each position. getItemCount
 * fixes the count at 3, so the pager only asks createFragment for positions 0 to 2.
 */
package net.pelnolia.mobile.features.main.home.hse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.hse.checklist.SafetyFragment;
import net.pelnolia.mobile.features.main.home.hse.sika.SIKAFragment;
import net.pelnolia.mobile.features.main.home.hse.swms.SWMSFragment;

class HSEPagerAdapter extends FragmentStateAdapter {

    public HSEPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return SafetyFragment.newInstance();
            case 1:
                return SIKAFragment.newInstance();
            case 2:
                return SWMSFragment.newInstance();
            default:
                // Any other position means the count and the switch disagree, so it throws instead
                // of returning null.
                throw new IllegalStateException("Fragment position out of range");
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
