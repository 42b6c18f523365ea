/*
 * Looks up the four views of the list screen by id in source, assigns them to the activity's
 * fields, and clears them again on unbind. Each lookup uses findRequiredViewAsType, which throws
 * an exception naming the field when the id is absent or holds another view type.
 */
package net.pelnolia.mobile.features.main.myapproval.carservice;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class CarServiceApprovalActivity_ViewBinding implements Unbinder {

    /**
     * Held only so unbind can null the same activity's fields; null after unbind.
     */
    private CarServiceApprovalActivity target;

    public CarServiceApprovalActivity_ViewBinding(CarServiceApprovalActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.car_service_approval_toolbar, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.car_service_approval_swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.car_service_approval_state, "field 'state'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.car_service_approval_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CarServiceApprovalActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first so the guard above trips on any later call.
        this.target = null;
        target.toolbar = null;
        target.swipe = null;
        target.state = null;
        target.recyclerView = null;
    }
}
