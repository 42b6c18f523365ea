package net.pelnolia.mobile.features.main.home.funds.history;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import butterknife.Unbinder;

/**
 * Binds the history holder's six views and four status backgrounds. The ids must match the
 * annotations on the holder fields.
 */
public class FundsHistoryAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
    private net.pelnolia.mobile.features.main.home.funds.history.FundsHistoryAdapter.HistoryViewHolder target;

    public FundsHistoryAdapter$HistoryViewHolder_ViewBinding(net.pelnolia.mobile.features.main.home.funds.history.FundsHistoryAdapter.HistoryViewHolder target, View source) {
        this.target = target;

        target.grab_history_container = Utils.findRequiredViewAsType(source, 2131363937, "field 'grab_history_container'", LinearLayout.class);
        target.grab_history_order_id = Utils.findRequiredViewAsType(source, 2131363939, "field 'grab_history_order_id'", TextView.class);
        target.grab_history_voucher_amount = Utils.findRequiredViewAsType(source, 2131363945, "field 'grab_history_voucher_amount'", TextView.class);
        target.grab_history_date = Utils.findRequiredViewAsType(source, 2131363938, "field 'grab_history_date'", TextView.class);
        target.grab_history_status = Utils.findRequiredViewAsType(source, 2131363942, "field 'grab_history_status'", TextView.class);
        target.grab_history_layout = Utils.findRequiredViewAsType(source, 2131363943, "field 'grab_history_layout'", FrameLayout.class);
        // The drawables are loaded with the context of the item view, so they come from the same
        // resources as the inflated layout.
        Context context = source.getContext();
        target.blue = ContextCompat.getDrawable(context, 2131230818);
        target.orange = ContextCompat.getDrawable(context, 2131230846);
        target.green = ContextCompat.getDrawable(context, 2131230838);
        target.red = ContextCompat.getDrawable(context, 2131230847);
    }

    @Override
    public void unbind() {
        net.pelnolia.mobile.features.main.home.funds.history.FundsHistoryAdapter.HistoryViewHolder target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.grab_history_container = null;
        target.grab_history_order_id = null;
        target.grab_history_voucher_amount = null;
        target.grab_history_date = null;
        target.grab_history_status = null;
        target.grab_history_layout = null;
    }
}
