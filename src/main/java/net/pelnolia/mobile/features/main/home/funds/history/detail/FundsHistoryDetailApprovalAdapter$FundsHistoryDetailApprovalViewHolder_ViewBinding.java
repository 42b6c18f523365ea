/*
 * Fills a view holder's fields for one approval row. The constructor finds each required view in
 * the row by id and casts it to the field's type. It then reads the primary text color and three
 * rounded status drawables from the row's context. unbind undoes the view lookups once, nulling
 * the stored holder so that a later call fails.
 */
package net.pelnolia.mobile.features.main.home.funds.history.detail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class FundsHistoryDetailApprovalAdapter$FundsHistoryDetailApprovalViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; unbind sets it to null so a repeated call can be detected.
     */
    private FundsHistoryDetailApprovalAdapter.FundsHistoryDetailApprovalViewHolder target;

    public FundsHistoryDetailApprovalAdapter$FundsHistoryDetailApprovalViewHolder_ViewBinding(
            FundsHistoryDetailApprovalAdapter.FundsHistoryDetailApprovalViewHolder target,
            View source) {
        this.target = target;

        // Each lookup searches the source row by id and casts the view to the given class; the
        // quoted text names the field in the exception thrown when the view is absent or of
        // another type.
        target.number = Utils.findRequiredViewAsType(source, R.id.fundsHistoryDetailApprovalNumber, "field 'number'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.fundsHistoryDetailApprovalName, "field 'name'", TextView.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.fundsHistoryDetailApprovalPic, "field 'pic'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.fundsHistoryDetailApprovalBg, "field 'bg'", FrameLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.fundsHistoryDetailApprovalStatus, "field 'status'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.fundsHistoryDetailApprovalDate, "field 'date'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.fundsHistoryDetailApprovalRemark, "field 'remark'", LinearLayout.class);
        target.reject = Utils.findRequiredViewAsType(source, R.id.fundsHistoryDetailApprovalReject, "field 'reject'", TextView.class);

        // The row's own context supplies the color and drawables, so its theme and resources
        // decide them.
        Context context = source.getContext();
        target.black = ContextCompat.getColor(context, R.color.colorPrimaryText);
        target.green = ContextCompat.getDrawable(context, R.drawable.shape_round_status_green);
        target.grey = ContextCompat.getDrawable(context, R.drawable.shape_round_status_grey);
        target.red = ContextCompat.getDrawable(context, R.drawable.shape_round_status_red);
    }

    @Override
    public void unbind() {
        FundsHistoryDetailApprovalAdapter.FundsHistoryDetailApprovalViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; the color and drawables stay on the holder.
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
