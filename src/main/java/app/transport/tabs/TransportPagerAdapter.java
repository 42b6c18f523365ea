/*
 * Supplies the two pages of the transport screen. Position 0 creates FragmentTransportationRequest
 * and position 1 creates FragmentTransportationHistory, each built through newInstance.
 */
package app.transport.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.transportprice.create.FragmentTransportationRequest;
import net.pelnolia.mobile.features.main.home.transportprice.history.FragmentTransportationHistory;

public class TransportPagerAdapter extends FragmentStateAdapter {
    public TransportPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int i) {
        switch (i) {
            case 0:
                return FragmentTransportationRequest.newInstance();
            case 1:
                return FragmentTransportationHistory.newInstance();
        }
        // Reached for any position other than 0 or 1. getItemCount must stay equal to the number
        // of cases.
        throw new IllegalStateException("Fragment position out of range");
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
