package net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the eight views of a step row and resolves one colour and two drawables. A missing or
 * mistyped view id throws.
 */
public class DetailCarServiceApprovalAdapter$DetailCarServiceApprovalViewHolder_ViewBinding implements Unbinder {

    private DetailCarServiceApprovalAdapter.DetailCarServiceApprovalViewHolder target;

    public DetailCarServiceApprovalAdapter$DetailCarServiceApprovalViewHolder_ViewBinding(DetailCarServiceApprovalAdapter.DetailCarServiceApprovalViewHolder target, View source) {
        this.target = target;
        target.number = Utils.findRequiredViewAsType(source, 2131364667, "field 'number'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, 2131364666, "field 'name'", TextView.class);
        target.pic = Utils.findRequiredViewAsType(source, 2131364669, "field 'pic'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, 2131364673, "field 'bg'", FrameLayout.class);
        target.status = Utils.findRequiredViewAsType(source, 2131364672, "field 'status'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, 2131364664, "field 'date'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, 2131364670, "field 'remark'", LinearLayout.class);
        target.reject = Utils.findRequiredViewAsType(source, 2131364671, "field 'reject'", TextView.class);
        // Uses the row's own context, so the colour and drawables resolve under that view's theme.
        // ContextCompat also covers API levels without Context.getColor.
        Context context = source.getContext();
        target.black = ContextCompat.getColor(context, 2131099684);
        target.green = ContextCompat.getDrawable(context, 2131230838);
        target.grey = ContextCompat.getDrawable(context, 2131230839);
    }

    @Override
    public void unbind() {
        DetailCarServiceApprovalAdapter.DetailCarServiceApprovalViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Only the view fields are nulled. black, green and grey keep their values after unbind.
        this.target = null;
        target.number = null;
        target.name = null;
        target.pic = null;
        target.bg = null;
        target.status = null;
        target.date = null;
        target.remark = null;
        target.reject = null;
    }
}
