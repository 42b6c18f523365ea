/*
 * Supplies the two pages of the funds screen to a ViewPager2, creating a fresh fragment each time
 * the pager asks for a position.
 */
package net.pelnolia.mobile.features.main.home.funds;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.funds.history.FundsHistoryFragment;
import net.pelnolia.mobile.features.main.home.funds.request.FundsRequestFragment;

class FundsPagerAdapter extends FragmentStateAdapter {

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return FundsRequestFragment.newInstance();
            case 1:
                return FundsHistoryFragment.newInstance();
            default:
                // getItemCount returns 2, so only positions 0 and 1 are requested. If the count
                // grows, a matching case is needed here or this line throws.
                throw new IllegalStateException("Fragment position out of range");
        }
    }

    public FundsPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        // Must match the cases in createFragment and the tab titles set in
        // FundsActivity.configureTab.
        return 2;
    }
}
