package ls;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.material_request.create.FragmentCreateRequest;
import net.pelnolia.mobile.features.main.home.material_request.history.FragmentHistoryRequest;

/**
 * The material request tabs, in the order MaterialRequestActivity titles them: Request (the
 * create form) and History.
 */
public class MaterialRequestPagerAdapter extends FragmentStateAdapter {

    public MaterialRequestPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return FragmentCreateRequest.newInstance();
            case 1:
                return FragmentHistoryRequest.newInstance();
        }
        throw new IllegalStateException("Fragment position out of range");
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
