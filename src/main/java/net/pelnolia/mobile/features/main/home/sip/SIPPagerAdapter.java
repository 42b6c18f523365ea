/*
 * Supplies the two pages of the SIP pager: position 0 builds an AdvanceFragment and position 1
 * builds a ClearanceFragment.
 */
package net.pelnolia.mobile.features.main.home.sip;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.sip.advance.AdvanceFragment;
import net.pelnolia.mobile.features.main.home.sip.clearance.ClearanceFragment;

class SIPPagerAdapter extends FragmentStateAdapter {
    public SIPPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0: return AdvanceFragment.newInstance();
            case 1: return ClearanceFragment.newInstance();
        }

        // Reached only for positions other than 0 and 1, which the pager never requests while
        // getItemCount returns 2.
        throw new IllegalStateException("Fragment position out of range");
    }

    @Override
    public int getItemCount() {
        // Must match the number of cases in createFragment and in SIPActivity.configureTab.
        return 2;
    }
}
