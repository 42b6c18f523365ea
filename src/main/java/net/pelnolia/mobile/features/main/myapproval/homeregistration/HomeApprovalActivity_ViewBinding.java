/*
 * Finds the toolbar, swipe layout, state view and recycler view of HomeApprovalActivity by
 * resource id and assigns them to its fields. unbind nulls those fields. Each lookup throws if its
 * id is missing from the layout.
 */
package net.pelnolia.mobile.features.main.myapproval.homeregistration;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class HomeApprovalActivity_ViewBinding implements Unbinder {

    private HomeApprovalActivity activity;

    public HomeApprovalActivity_ViewBinding(HomeApprovalActivity activity, View view) {

        this.activity = activity;

        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.swipe = Utils.findRequiredViewAsType(view, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        activity.state = Utils.findRequiredViewAsType(view, R.id.state, "field 'state'", MultiStateView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        // The target is read and then nulled first, so a second unbind throws
        // IllegalStateException instead of running again.
        HomeApprovalActivity target = this.activity;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        target.toolbar = null;
        target.swipe = null;
        target.state = null;
        target.recyclerView = null;
    }

}
