/*
 * Fills the view fields of one HseApprovalAdapter row holder from that row's view and clears them
 * again on unbind. HSERequestViewHolder's constructor triggers this through ButterKnife.bind, so
 * each holder created in onCreateViewHolder gets its own instance. Each lookup casts the view to
 * the field's type.
 */
package net.pelnolia.mobile.features.main.myapproval.hserequest;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HseApprovalAdapter$HSERequestViewHolder_ViewBinding implements Unbinder {
    private HseApprovalAdapter.HSERequestViewHolder target;

    public HseApprovalAdapter$HSERequestViewHolder_ViewBinding(HseApprovalAdapter.HSERequestViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException, naming the field, when the row layout lacks this id or the
        // view has another type.
        target.layout = Utils.findRequiredViewAsType(source, R.id.item_hse_request_layout, "field 'layout'", LinearLayout.class);
        target.id = Utils.findRequiredViewAsType(source, R.id.item_hse_request_id, "field 'id'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.item_hse_request_date, "field 'date'", TextView.class);
        target.request = Utils.findRequiredViewAsType(source, R.id.item_hse_request_request, "field 'request'", TextView.class);
        target.checklist = Utils.findRequiredViewAsType(source, R.id.item_hse_request_checklist, "field 'checklist'", FrameLayout.class);
        target.sika = Utils.findRequiredViewAsType(source, R.id.item_hse_request_sika, "field 'sika'", FrameLayout.class);
        target.swms = Utils.findRequiredViewAsType(source, R.id.item_hse_request_swms, "field 'swms'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HseApprovalAdapter.HSERequestViewHolder target = this.target;
        // A second call throws, because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.layout = null;
            target.id = null;
            target.date = null;
            target.request = null;
            target.checklist = null;
            target.sika = null;
            target.swms = null;
        }
    }
}
