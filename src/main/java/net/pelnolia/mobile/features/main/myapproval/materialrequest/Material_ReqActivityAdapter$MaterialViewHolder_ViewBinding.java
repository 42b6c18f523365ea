/*
 * Binds the six views of one material request row onto a MaterialViewHolder's fields and clears
 * them again. The constructor looks up each view by id inside the row's view, which fails if one
 * is missing or has the wrong type. Unbind sets every field back to null and can run only once per
 * binding. This class attaches no listeners; the adapter sets row clicks itself.
 */
package net.pelnolia.mobile.features.main.myapproval.materialrequest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class Material_ReqActivityAdapter$MaterialViewHolder_ViewBinding implements Unbinder {
  private Material_ReqActivityAdapter.MaterialViewHolder target;

  /**
   * source is the inflated row view that the holder was built from.
   */
  public Material_ReqActivityAdapter$MaterialViewHolder_ViewBinding(
      Material_ReqActivityAdapter.MaterialViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.mrf_number = Utils.findRequiredViewAsType(source, R.id.mrf_number, "field 'mrf_number'", TextView.class);
    target.proj_code = Utils.findRequiredViewAsType(source, R.id.proj_code, "field 'proj_code'", TextView.class);
    target.site_name = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'site_name'", TextView.class);
    target.req_date = Utils.findRequiredViewAsType(source, R.id.req_date, "field 'req_date'", TextView.class);
    target.del_date = Utils.findRequiredViewAsType(source, R.id.del_date, "field 'del_date'", TextView.class);
  }

  @Override
  public void unbind() {
    Material_ReqActivityAdapter.MaterialViewHolder target = this.target;
    // A second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.mrf_number = null;
    target.proj_code = null;
    target.site_name = null;
    target.req_date = null;
    target.del_date = null;
  }
}
