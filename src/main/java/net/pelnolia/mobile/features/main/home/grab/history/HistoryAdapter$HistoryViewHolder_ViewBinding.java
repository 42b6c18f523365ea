/*
 * Binds a voucher-order history row: six views are looked up by id under the item view and three
 * drawables are loaded from that view's context. Each view lookup goes through
 * findRequiredViewAsType and fails if the id is absent or the view type differs. unbind clears the
 * target and the six view fields but leaves the three drawables set, and a second call throws
 * IllegalStateException.
 */
package net.pelnolia.mobile.features.main.home.grab.history;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

public class HistoryAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
    private HistoryAdapter.HistoryViewHolder target;

    public HistoryAdapter$HistoryViewHolder_ViewBinding(HistoryAdapter.HistoryViewHolder target,
                                                        View source) {
        this.target = target;

        target.grab_history_container = Utils.findRequiredViewAsType(source, R.id.grab_history_container, "field 'grab_history_container'", LinearLayout.class);
        target.grab_history_order_id = Utils.findRequiredViewAsType(source, R.id.grab_history_order_id, "field 'grab_history_order_id'", TextView.class);
        target.grab_history_voucher_amount = Utils.findRequiredViewAsType(source, R.id.grab_history_voucher_amount, "field 'grab_history_voucher_amount'", TextView.class);
        target.grab_history_date = Utils.findRequiredViewAsType(source, R.id.grab_history_date, "field 'grab_history_date'", TextView.class);
        target.grab_history_status = Utils.findRequiredViewAsType(source, R.id.grab_history_status, "field 'grab_history_status'", TextView.class);
        target.grab_history_layout = Utils.findRequiredViewAsType(source, R.id.grab_history_layout, "field 'grab_history_layout'", FrameLayout.class);
        // Drawables are loaded once per holder here, so each later bind of the row reuses these
        // three instances instead of loading them again.
        Context context = source.getContext();
        target.blue = ContextCompat.getDrawable(context, R.drawable.blue);
        target.green = ContextCompat.getDrawable(context, R.drawable.round_green_bg);
        target.red = ContextCompat.getDrawable(context, R.drawable.round_red_bg);
    }

    @Override
    public void unbind() {
        HistoryAdapter.HistoryViewHolder target = this.target;
        // A null target means unbind has already run, so unbinding works only once.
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
