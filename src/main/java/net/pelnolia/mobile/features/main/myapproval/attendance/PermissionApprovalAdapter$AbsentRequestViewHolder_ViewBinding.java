/*
 * Binds the six row views of one list item from its inflated layout into the view holder's fields,
 * and releases them in unbind. Each lookup is required, so a row layout that lacks any of these
 * ids, or uses another view type for one, fails when the holder is built.
 */
package net.pelnolia.mobile.features.main.myapproval.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class PermissionApprovalAdapter$AbsentRequestViewHolder_ViewBinding implements Unbinder {
    private PermissionApprovalAdapter.AbsentRequestViewHolder target;

    /**
     * The holder's fields are package-private, which lets this class in the same package assign
     * them directly.
     */
    public PermissionApprovalAdapter$AbsentRequestViewHolder_ViewBinding(PermissionApprovalAdapter.AbsentRequestViewHolder target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.profile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'profile'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'name'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.text_reason, "field 'reason'", TextView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.text_duration, "field 'duration'", TextView.class);
        target.request = Utils.findRequiredViewAsType(source, R.id.text_request, "field 'request'", TextView.class);
    }

    @Override
    public void unbind() {
        PermissionApprovalAdapter.AbsentRequestViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call hits the exception above.
        this.target = null;

        target.layout = null;
        target.profile = null;
        target.name = null;
        target.reason = null;
        target.duration = null;
        target.request = null;
    }
}
