/*
 * Adapter for a two-page ViewPager2. Position 0 builds a new FragmentMedicalRequest and position 1
 * builds a new PlaceholderFragment, each time the pager asks for that page.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.PlaceholderFragment;

import net.pelnolia.mobile.features.main.home.medicalreimb.create.FragmentMedicalRequest;

public class MedicalPagerAdapter extends FragmentStateAdapter {
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return FragmentMedicalRequest.newInstance();
            case 1:
                return PlaceholderFragment.newInstance();
        }
        // Reached for any position other than 0 or 1. Because getItemCount returns 2, the cases in
        // the switch and that count must change together.
        throw new IllegalStateException("Fragment position out of range");
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    public MedicalPagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
