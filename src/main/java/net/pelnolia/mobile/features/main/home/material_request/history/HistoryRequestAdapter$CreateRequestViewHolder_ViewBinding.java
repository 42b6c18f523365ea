package net.pelnolia.mobile.features.main.home.material_request.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Fills the row's nine views from the inflated item layout. viewBar is looked up without a class
 * argument, matching its plain View type.
 */
public class HistoryRequestAdapter$CreateRequestViewHolder_ViewBinding implements Unbinder {
  private HistoryRequestAdapter.CreateRequestViewHolder target;

  public HistoryRequestAdapter$CreateRequestViewHolder_ViewBinding(HistoryRequestAdapter.CreateRequestViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, 2131364789, "field 'layout'", LinearLayout.class);
    target.viewBar = Utils.findRequiredView(source, 2131366553, "field 'viewBar'");
    target.status = Utils.findRequiredViewAsType(source, 2131364663, "field 'status'", TextView.class);
    target.mrf_number = Utils.findRequiredViewAsType(source, 2131364498, "field 'mrf_number'", TextView.class);
    target.proj_code = Utils.findRequiredViewAsType(source, 2131364554, "field 'proj_code'", TextView.class);
    target.site_name = Utils.findRequiredViewAsType(source, 2131364651, "field 'site_name'", TextView.class);
    target.req_date = Utils.findRequiredViewAsType(source, 2131364587, "field 'req_date'", TextView.class);
    target.del_date = Utils.findRequiredViewAsType(source, 2131364324, "field 'del_date'", TextView.class);
    target.layout_status = Utils.findRequiredViewAsType(source, 2131364794, "field 'layout_status'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HistoryRequestAdapter.CreateRequestViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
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
