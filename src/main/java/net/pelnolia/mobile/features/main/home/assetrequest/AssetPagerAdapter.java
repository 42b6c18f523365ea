/*
 * Supplies the two pages of a ViewPager2. Position 0 builds a RequestAssetFragment and position 1
 * a HistoryAssetFragment, each through its static factory whenever the pager asks for that page.
 */
package net.pelnolia.mobile.features.main.home.assetrequest;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.assetrequest.history.HistoryAssetFragment;
import net.pelnolia.mobile.features.main.home.assetrequest.request.RequestAssetFragment;

class AssetPagerAdapter extends FragmentStateAdapter {

    public AssetPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return RequestAssetFragment.newInstance();
            case 1:
                return HistoryAssetFragment.newInstance();
            default:
                // Only positions 0 and 1 are valid, so any other index fails loudly here.
                throw new IllegalStateException("Fragment position out of range");
        }
    }

    @Override
    public int getItemCount() {
        // This count must match the cases handled in createFragment, or the pager would request a
        // position that throws.
        return 2;
    }
}
