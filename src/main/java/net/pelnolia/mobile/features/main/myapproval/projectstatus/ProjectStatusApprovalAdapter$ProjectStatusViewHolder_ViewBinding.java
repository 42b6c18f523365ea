/*
 * Connects a project status row holder's layout and three text views to its fields by ID, and
 * nulls them again in unbind. All four lookups are required, so a row layout that is missing any
 * of these IDs fails when the holder is created.
 */
package net.pelnolia.mobile.features.main.myapproval.projectstatus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ProjectStatusApprovalAdapter$ProjectStatusViewHolder_ViewBinding implements Unbinder {
    private ProjectStatusApprovalAdapter.ProjectStatusViewHolder holder;

    /**
     * Each lookup throws if its ID is missing or names a view of another class. The quoted text
     * only labels the error.
     */
    public ProjectStatusApprovalAdapter$ProjectStatusViewHolder_ViewBinding(ProjectStatusApprovalAdapter.ProjectStatusViewHolder aTarget, View aSource) {
        holder = aTarget;
        aTarget.layout = Utils.findRequiredViewAsType(aSource, R.id.pReportItemLayout, "field 'layout'", LinearLayout.class);
        aTarget.status = Utils.findRequiredViewAsType(aSource, R.id.pStTwo_status, "field 'status'", TextView.class);
        aTarget.preparedBy = Utils.findRequiredViewAsType(aSource, R.id.pStTwo_prepared_by, "field 'preparedBy'", TextView.class);
        aTarget.timePeriod = Utils.findRequiredViewAsType(aSource, R.id.pStTwo_time, "field 'timePeriod'", TextView.class);
    }

    @Override
    public void unbind() {
        ProjectStatusApprovalAdapter.ProjectStatusViewHolder holder = this.holder;
        // Calling unbind again throws, because the holder reference was already cleared.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.layout = null;
        holder.status = null;
        holder.preparedBy = null;
        holder.timePeriod = null;
    }
}
