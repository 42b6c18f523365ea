/*
 * Assigns HseApprovalActivity's four view fields from the inflated layout and clears them on
 * unbind. No click listeners are bound. A second unbind throws IllegalStateException.
 */
package net.pelnolia.mobile.features.main.myapproval.hserequest;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class HseApprovalActivity_ViewBinding implements Unbinder {
    private HseApprovalActivity target;

    public HseApprovalActivity_ViewBinding(HseApprovalActivity target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException, naming the field, when the id is missing or
        // the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.hse_toolbar, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.hse_swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.hse_state, "field 'state'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_08ff, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HseApprovalActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // A null target is what makes a later unbind throw.
            this.target = null;
            target.toolbar = null;
            target.swipe = null;
            target.state = null;
            target.recyclerView = null;
        }
    }
}
