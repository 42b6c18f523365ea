/*
 * Supplies a ViewPager2 with three employee material tabs, creating a fresh fragment for each page
 * position through its newInstance factory.
 */
package app.materialrequest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.materialrequest.employee.installed.FragmentInstalledEmployee;
import net.pelnolia.mobile.features.main.home.materialrequest.employee.mymaterial.FragmentMyMaterialEmployee;
import net.pelnolia.mobile.features.main.home.materialrequest.employee.toreceive.FragmentToReceiveEmployee;

public class MaterialPagerAdapter extends FragmentStateAdapter {

    public MaterialPagerAdapter(FragmentActivity fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions map in order to my material, to receive and installed; FragmentStateAdapter
        // asks only for positions below getItemCount.
        switch (position) {
            case 0:
                return FragmentMyMaterialEmployee.newInstance();

            case 1:
                return FragmentToReceiveEmployee.newInstance();

            case 2:
                return FragmentInstalledEmployee.newInstance();
        }
        // Reached only for positions outside 0 to 2.
        throw new IllegalStateException("Fragment position out of range");
    }

    @Override
    public int getItemCount() {
        // Must equal the number of switch cases, or the adapter reaches the exception above.
        return 3;
    }
}
