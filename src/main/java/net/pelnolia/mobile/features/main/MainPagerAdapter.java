package net.pelnolia.mobile.features.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.HomeFragment;
import net.pelnolia.mobile.features.main.myapproval.MyApprovalFragment;
import net.pelnolia.mobile.features.main.myassets.MyAssetsFragment;
import net.pelnolia.mobile.features.main.profile.ProfileFragment;

/**
 * The four pages of the main screen, in the order of the bottom navigation items: home, profile
 * (the second item), my approval (openMyApprovalTab selects page 2) and my assets.
 */
public class MainPagerAdapter extends FragmentStateAdapter {
    private static final int PAGE_COUNT = 4;

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return ProfileFragment.newInstance();
            case 2:
                return MyApprovalFragment.newInstance();
            case 3:
                return MyAssetsFragment.newInstance();
            default:
                return HomeFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }

    /** Rebinds the pages, as after the approval tab is opened from a push message. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
