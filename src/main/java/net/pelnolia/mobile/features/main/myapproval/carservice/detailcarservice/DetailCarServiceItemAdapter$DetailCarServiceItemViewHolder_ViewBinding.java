/*
 * Connects a DetailCarServiceItemViewHolder to the views in its row layout and later releases
 * them. The constructor looks up each widget by resource id within source and stores it on the
 * holder. The quoted field name is used in the error raised when a required view is missing or has
 * the wrong type. unbind then drops those references.
 */
package net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailCarServiceItemAdapter$DetailCarServiceItemViewHolder_ViewBinding implements Unbinder {
  private DetailCarServiceItemAdapter.DetailCarServiceItemViewHolder target;

  public DetailCarServiceItemAdapter$DetailCarServiceItemViewHolder_ViewBinding(
      DetailCarServiceItemAdapter.DetailCarServiceItemViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.item_car_details_layout, "field 'layout'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.item_car_details_number, "field 'number'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_car_details_desc, "field 'desc'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.item_car_details_total, "field 'total'", TextView.class);
    target.estimation = Utils.findRequiredViewAsType(source, R.id.item_car_details_estimation, "field 'estimation'", TextView.class);
    target.nominal = Utils.findRequiredViewAsType(source, R.id.item_car_details_nominal, "field 'nominal'", TextView.class);
    // removeView is fetched as a plain View, so no type check applies to it.
    target.removeView = Utils.findRequiredView(source, R.id.item_car_details_remove_view, "field 'removeView'");
    target.remove = Utils.findRequiredViewAsType(source, R.id.item_car_details_remove, "field 'remove'", ImageView.class);
  }

  @Override
  public void unbind() {
    DetailCarServiceItemAdapter.DetailCarServiceItemViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.number = null;
    target.desc = null;
    target.total = null;
    target.estimation = null;
    target.nominal = null;
    target.removeView = null;
    target.remove = null;
  }
}
