/*
 * Supplies the two pages of a ViewPager2 on the home screen, creating each fragment through its
 * newInstance() factory.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.homeregistration.history.HistoryHomeFragment;
import net.pelnolia.mobile.features.main.home.homeregistration.registration.HomeRegistrationFragment;

public class HomePagerAdapter extends FragmentStateAdapter {

    public HomePagerAdapter(FragmentActivity fm) {
        super(fm);
    }

    @Override
    public int getItemCount() {
        // This count must match the cases in createFragment: a count of 3 would reach the default
        // branch and throw IllegalStateException.
        return 2;
    }

    // Page 0 is the registration form, page 1 the registration history.
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return HomeRegistrationFragment.newInstance();
            case 1:
                return HistoryHomeFragment.newInstance();
            default:
                throw new IllegalStateException("Fragment position out of range");
        }
    }
}
