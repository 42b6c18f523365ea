package warehouse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.materialrequest.warehouse.assigning.FragmentAssigningWarehouse;
import net.pelnolia.mobile.features.main.home.materialrequest.warehouse.onwarehouse.FragmentOnWarehouse;
import net.pelnolia.mobile.features.main.home.materialrequest.warehouse.sending.FragmentSendingWarehouse;
import net.pelnolia.mobile.features.main.home.materialrequest.warehouse.store.FragmentStoreWarehouse;

/**
 * The warehouse's material tabs, in the order MaterialWarehouseAct titles them: On Warehouse,
 * Sending, Assigning, To-Store.
 */
public class WarehousePagerAdapter extends FragmentStateAdapter {

    public WarehousePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return FragmentOnWarehouse.newInstance();
            case 1:
                return FragmentSendingWarehouse.newInstance();
            case 2:
                return FragmentAssigningWarehouse.newInstance();
            case 3:
                return FragmentStoreWarehouse.newInstance();
        }
        throw new IllegalStateException("Fragment position out of range");
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
