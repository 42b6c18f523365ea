/*
 * Binds the nine views of one history row to a CreateRequestViewHolder when its constructor calls
 * ButterKnife.bind, and clears them on unbind. On each bind, the adapter writes texts and colors
 * into these fields.
 */
package net.pelnolia.mobile.features.main.home.material_request.history;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class HistoryRequestAdapter$CreateRequestViewHolder_ViewBinding implements Unbinder {
  /**
   * The nested holder is reached as HistoryRequestAdapter.CreateRequestViewHolder; the $ in this
   * class's name matches the binary name ButterKnife uses to find the binding for a nested class.
   */
  private HistoryRequestAdapter.CreateRequestViewHolder target;

  public HistoryRequestAdapter$CreateRequestViewHolder_ViewBinding(HistoryRequestAdapter.CreateRequestViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_0bb5, "field 'layout'", LinearLayout.class);
    // viewBar is fetched without a type check because the field is a plain View, and only its
    // background is set.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.status = Utils.findRequiredViewAsType(source, R.id.status_0b37, "field 'status'", TextView.class);
    target.mrf_number = Utils.findRequiredViewAsType(source, R.id.item_mrf_number, "field 'mrf_number'", TextView.class);
    target.proj_code = Utils.findRequiredViewAsType(source, R.id.item_project_code, "field 'proj_code'", TextView.class);
    target.site_name = Utils.findRequiredViewAsType(source, R.id.site_name_0b2b, "field 'site_name'", TextView.class);
    target.req_date = Utils.findRequiredViewAsType(source, R.id.item_request_date, "field 'req_date'", TextView.class);
    target.del_date = Utils.findRequiredViewAsType(source, R.id.item_delivery_date, "field 'del_date'", TextView.class);
    target.layout_status = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layout_status'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HistoryRequestAdapter.CreateRequestViewHolder target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.viewBar = null;
    target.status = null;
    target.mrf_number = null;
    target.proj_code = null;
    target.site_name = null;
    target.req_date = null;
    target.del_date = null;
    target.layout_status = null;
  }
}
