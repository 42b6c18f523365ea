/*
 * Fills a history row holder's six view fields by id under the row view and loads three rounded
 * background drawables from that view's context. HistoryCarAdapter chooses among these drawables
 * by request status. unbind may run only once, and it clears only the view fields.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring.history;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class HistoryCarAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private HistoryCarAdapter.HistoryViewHolder holder;

  public HistoryCarAdapter$HistoryViewHolder_ViewBinding(HistoryCarAdapter.HistoryViewHolder target,
      View source) {
    this.holder = target;

    // Each lookup is required and typed, so the row layout must contain all six ids with these
    // view classes.
    target.car_history_container = Utils.findRequiredViewAsType(source, R.id.car_history_container, "field 'car_history_container'", LinearLayout.class);
    target.car_history_id = Utils.findRequiredViewAsType(source, R.id.car_history_id, "field 'car_history_id'", TextView.class);
    target.car_history_km = Utils.findRequiredViewAsType(source, R.id.car_history_km, "field 'car_history_km'", TextView.class);
    target.car_history_date = Utils.findRequiredViewAsType(source, R.id.car_history_date, "field 'car_history_date'", TextView.class);
    target.car_history_status = Utils.findRequiredViewAsType(source, R.id.car_history_status, "field 'car_history_status'", TextView.class);
    target.car_history_layout = Utils.findRequiredViewAsType(source, R.id.car_history_layout, "field 'car_history_layout'", FrameLayout.class);

    // The drawables are loaded once per holder, so binding a row picks an existing drawable
    // instead of loading one.
    Context context = source.getContext();
    target.grey = ContextCompat.getDrawable(context, R.drawable.rounded_grey_background);
    target.blue = ContextCompat.getDrawable(context, R.drawable.rounded_blue_background);
    target.green = ContextCompat.getDrawable(context, R.drawable.rounded_green_background);
  }

  @Override
  public void unbind() {
    HistoryCarAdapter.HistoryViewHolder target = this.holder;
    // The cleared holder reference marks the binding as released, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Only views are nulled here; grey, blue and green keep their drawables after unbind.
    target.car_history_container = null;
    target.car_history_id = null;
    target.car_history_km = null;
    target.car_history_date = null;
    target.car_history_status = null;
    target.car_history_layout = null;
  }
}
