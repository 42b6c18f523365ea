/*
 * Fills an OnWarehouseViewHolder's six view fields from an inflated row and clears them on unbind.
 * The tv_name field is bound to the tv_product id, matching the holder's annotation. viewBar is
 * found as a plain View without a type cast. unbind drops the holder reference first, so a
 * repeated call throws.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.assigning;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class AssignWarehouseAdapter$OnWarehouseViewHolder_ViewBinding implements Unbinder {
    private AssignWarehouseAdapter.OnWarehouseViewHolder target;

    public AssignWarehouseAdapter$OnWarehouseViewHolder_ViewBinding(AssignWarehouseAdapter.OnWarehouseViewHolder target, View view) {
        this.target = target;

        // Each lookup reports the quoted field name in its error if the id is missing from the
        // row.
        target.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_product, "field 'tv_name'", TextView.class);
        target.tv_region = Utils.findRequiredViewAsType(view, R.id.tv_region, "field 'tv_region'", TextView.class);
        target.tv_qty = Utils.findRequiredViewAsType(view, R.id.tv_qty, "field 'tv_qty'", TextView.class);
        target.tv_location_to = Utils.findRequiredViewAsType(view, R.id.tv_location_to, "field 'tv_location_to'", TextView.class);
        target.spinner = Utils.findRequiredViewAsType(view, R.id.spinner, "field 'spinner'", Spinner.class);
        target.viewBar = Utils.findRequiredView(view, R.id.viewBar, "field 'viewBar'");
    }

    @Override
    public void unbind() {
        AssignWarehouseAdapter.OnWarehouseViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_region = null;
        target.tv_qty = null;
        target.tv_location_to = null;
        target.spinner = null;
        target.viewBar = null;
    }
}
