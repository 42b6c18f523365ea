/*
 * Binds the six views of one resignation row to the fields of ResignRequestViewHolder, looking up
 * each id within the row view passed as source. A missing id, or a view of another type, makes
 * findRequiredViewAsType throw while the row is being built, so the item layout must contain all
 * six. unbind drops the target first and then nulls every field. Calling it twice throws
 * IllegalStateException.
 */
package net.pelnolia.mobile.features.main.myapproval.resign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ApprovalResignAdapter$ResignRequestViewHolder_ViewBinding implements Unbinder {
    private ApprovalResignAdapter.ResignRequestViewHolder target;

    public ApprovalResignAdapter$ResignRequestViewHolder_ViewBinding(
            ApprovalResignAdapter.ResignRequestViewHolder target, View source) {
        this.target = target;

        // source is the inflated row, so each id is resolved inside that row only, not across the
        // whole screen.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
        target.request = Utils.findRequiredViewAsType(source, R.id.request, "field 'request'", TextView.class);
    }

    @Override
    public void unbind() {
        ApprovalResignAdapter.ResignRequestViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.profile = null;
        target.name = null;
        target.reason = null;
        target.duration = null;
        target.request = null;
    }
}
