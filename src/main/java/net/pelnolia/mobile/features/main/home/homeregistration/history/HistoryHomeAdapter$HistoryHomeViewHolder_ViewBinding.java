/*
 * Fills a history row holder's four TextViews and its FrameLayout from the row view, and loads the
 * four status drawables from the row's context. HistoryHomeAdapter.onBindViewHolder picks one of
 * these drawables per status, so they are in place after the holder constructor runs. unbind
 * clears only the view fields, and the drawable fields keep their values.
 */
package net.pelnolia.mobile.features.main.home.homeregistration.history;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class HistoryHomeAdapter$HistoryHomeViewHolder_ViewBinding implements Unbinder {

    private HistoryHomeAdapter.HistoryHomeViewHolder target;

    public HistoryHomeAdapter$HistoryHomeViewHolder_ViewBinding(HistoryHomeAdapter.HistoryHomeViewHolder target, View source) {
        this.target = target;
        // Taxi History
        target.home_history_id = Utils.findRequiredViewAsType(source, R.id.home_history_id, "field 'home_history_id'", TextView.class);
        target.home_history_location = Utils.findRequiredViewAsType(source, R.id.home_history_location, "field 'home_history_location'", TextView.class);
        target.home_history_date = Utils.findRequiredViewAsType(source, R.id.home_history_date, "field 'home_history_date'", TextView.class);
        target.home_history_status = Utils.findRequiredViewAsType(source, R.id.home_history_status, "field 'home_history_status'", TextView.class);
        target.home_history_layout = Utils.findRequiredViewAsType(source, R.id.home_history_layout, "field 'home_history_layout'", FrameLayout.class);

        // Drawables
        Context context = source.getContext();
        target.grey = ContextCompat.getDrawable(context, R.drawable.driver_unknown);
        target.blue = ContextCompat.getDrawable(context, R.drawable.driver_waiting);
        target.green = ContextCompat.getDrawable(context, R.drawable.driver_complete);
        target.red = ContextCompat.getDrawable(context, R.drawable.driver_reject);
    }

    @Override
    public void unbind() {
        HistoryHomeAdapter.HistoryHomeViewHolder target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.home_history_id = null;
        target.home_history_location = null;
        target.home_history_date = null;
        target.home_history_status = null;
        target.home_history_layout = null;
    }
}
