/*
 * Supplies the two pages of a ViewPager2 justification screen. Page 0 is the submit fragment,
 * built with the justification id given at construction; page 1 is the history fragment, which
 * takes no id.
 */
package justification;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.justification.history.JustificationHistoryFragment;
import net.pelnolia.mobile.features.main.home.justification.submit.JustificationSubmitFragment;

public class JustificationPagerAdapter extends FragmentStateAdapter {

    String justificationId;
    public JustificationPagerAdapter(FragmentActivity fa, String justificationId) {
        super(fa);
        this.justificationId = justificationId;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0: {
                return JustificationSubmitFragment.newInstance(justificationId);
            }
            case 1: {
                return JustificationHistoryFragment.newInstance();
            }
        }
        // Reached for any position other than 0 or 1.
        throw new IllegalStateException("Fragment position out of range");
    }

    @Override
    public int getItemCount() {
        // Must equal the number of cases in createFragment, because the adapter asks for every
        // position below this count.
        return 2;
    }
}
