package net.pelnolia.mobile.features.main.myapproval.hserequest;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the row views for one holder and is reached from ButterKnife.bind in the holder
 * constructor. Each lookup throws if the view is missing or has another type.
 */
public class HseApprovalAdapter$HSERequestViewHolder_ViewBinding implements Unbinder {
    private HseApprovalAdapter.HSERequestViewHolder target;

    public HseApprovalAdapter$HSERequestViewHolder_ViewBinding(HseApprovalAdapter.HSERequestViewHolder target, View source) {
        this.target = target;
        target.layout = Utils.findRequiredViewAsType(source, 2131364399, "field 'layout'", LinearLayout.class);
        target.id = Utils.findRequiredViewAsType(source, 2131364398, "field 'id'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, 2131364397, "field 'date'", TextView.class);
        target.request = Utils.findRequiredViewAsType(source, 2131364400, "field 'request'", TextView.class);
        target.checklist = Utils.findRequiredViewAsType(source, 2131364396, "field 'checklist'", FrameLayout.class);
        target.sika = Utils.findRequiredViewAsType(source, 2131364401, "field 'sika'", FrameLayout.class);
        target.swms = Utils.findRequiredViewAsType(source, 2131364402, "field 'swms'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HseApprovalAdapter.HSERequestViewHolder target = this.target;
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
