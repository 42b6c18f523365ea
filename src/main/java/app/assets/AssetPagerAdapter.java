/*
 * Supplies the two pages of a ViewPager2: position 0 builds a ListAssetsFragment and position 1 a
 * RequestAssetsFragment, each made new through newInstance when the pager asks for it.
 */
package app.assets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.myassets.listassets.ListAssetsFragment;
import net.pelnolia.mobile.features.main.myassets.requestassets.RequestAssetsFragment;

public class AssetPagerAdapter extends FragmentStateAdapter {
    public AssetPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch(position) {
            case 0:
                return ListAssetsFragment.newInstance();
            case 1:
                return RequestAssetsFragment.newInstance();
            default:
                throw new IllegalStateException("Fragment position out of range");
        }
    }

    @Override
    public int getItemCount() {
        // Must match the cases in createFragment; a count of 3 would send position 2 to the
        // default branch and throw.
        return 2;
    }
}
