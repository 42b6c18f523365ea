/*
 * Connects the list screen's toolbar, swipe layout, state view and recycler to the activity's
 * fields by ID, and nulls them again in unbind. Each lookup is required, so a layout that is
 * missing any of these IDs fails when the binding is created.
 */
package net.pelnolia.mobile.features.main.myapproval.projectstatus;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class ProjectStatusApprovalActivity_ViewBinding implements Unbinder {
    private ProjectStatusApprovalActivity activity;

    /**
     * Each findRequiredViewAsType throws if its ID is absent from aSource or the view is not of
     * the expected class.
     */
    public ProjectStatusApprovalActivity_ViewBinding(ProjectStatusApprovalActivity aTarget, View aSource) {
        activity = aTarget;
        aTarget.toolbar = Utils.findRequiredViewAsType(aSource, R.id.template_toolbar, "field 'toolbar'", Toolbar.class);
        aTarget.swipe = Utils.findRequiredViewAsType(aSource, R.id.template_swipe, "field 'swipe'", SwipeRefreshLayout.class);
        aTarget.state = Utils.findRequiredViewAsType(aSource, R.id.template_state, "field 'state'", MultiStateView.class);
        aTarget.recycler = Utils.findRequiredViewAsType(aSource, R.id.template_recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProjectStatusApprovalActivity activity = this.activity;
        // A second unbind throws, because the first call already cleared the activity reference.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.toolbar = null;
        activity.swipe = null;
        activity.state = null;
        activity.recycler = null;
    }
}
