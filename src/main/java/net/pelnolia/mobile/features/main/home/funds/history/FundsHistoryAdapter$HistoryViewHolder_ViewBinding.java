/*
 * Connects a HistoryViewHolder's six view fields and four background drawables to its row, and
 * clears the views on unbind. The constructor finds each view by id under source and casts it. If
 * a view is missing, it fails with an exception that names the field. It then loads the drawables
 * once from the source view's context, so each holder carries its own status backgrounds.
 */
package net.pelnolia.mobile.features.main.home.funds.history;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class FundsHistoryAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
    private net.pelnolia.mobile.features.main.home.funds.history.FundsHistoryAdapter.HistoryViewHolder target;

    public FundsHistoryAdapter$HistoryViewHolder_ViewBinding(net.pelnolia.mobile.features.main.home.funds.history.FundsHistoryAdapter.HistoryViewHolder target, View source) {
        this.target = target;

        target.grab_history_container = Utils.findRequiredViewAsType(source, R.id.grab_history_container, "field 'grab_history_container'", LinearLayout.class);
        target.grab_history_order_id = Utils.findRequiredViewAsType(source, R.id.grab_history_order_id, "field 'grab_history_order_id'", TextView.class);
        target.grab_history_voucher_amount = Utils.findRequiredViewAsType(source, R.id.grab_history_voucher_amount, "field 'grab_history_voucher_amount'", TextView.class);
        target.grab_history_date = Utils.findRequiredViewAsType(source, R.id.grab_history_date, "field 'grab_history_date'", TextView.class);
        target.grab_history_status = Utils.findRequiredViewAsType(source, R.id.grab_history_status, "field 'grab_history_status'", TextView.class);
        target.grab_history_layout = Utils.findRequiredViewAsType(source, R.id.grab_history_layout, "field 'grab_history_layout'", FrameLayout.class);
        // The drawables are resolved per holder here, so FundsHistoryAdapter can swap backgrounds
        // without looking up resources on every bind.
        Context context = source.getContext();
        target.blue = ContextCompat.getDrawable(context, R.drawable.blue);
        target.orange = ContextCompat.getDrawable(context, R.drawable.orange);
        target.green = ContextCompat.getDrawable(context, R.drawable.round_green_bg);
        target.red = ContextCompat.getDrawable(context, R.drawable.round_red_bg);
    }

    @Override
    public void unbind() {
        net.pelnolia.mobile.features.main.home.funds.history.FundsHistoryAdapter.HistoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, a second unbind call finds target null and throws.
        this.target = null;

        // Only the view fields are cleared; blue, orange, green and red keep their drawables after
        // unbind.
        target.grab_history_container = null;
        target.grab_history_order_id = null;
        target.grab_history_voucher_amount = null;
        target.grab_history_date = null;
        target.grab_history_status = null;
        target.grab_history_layout = null;
    }
}
