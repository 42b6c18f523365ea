/*
 * Looks up the activity's toolbar, swipe layout, state view and list by resource id in the given
 * root view and assigns them to its fields; unbind sets them back to null. findRequiredViewAsType
 * fails when an id is missing or has the wrong view type, and names the field in its message.
 */
package net.pelnolia.mobile.features.main.myapproval.attendance;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class PermissionApprovalActivity_ViewBinding implements Unbinder {
    private PermissionApprovalActivity target;

    public PermissionApprovalActivity_ViewBinding(PermissionApprovalActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PermissionApprovalActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.swipe = null;
        target.state = null;
        target.recyclerView = null;
    }
}
