/*
 * Finds the row views of a warehouse list item by resource ID and stores them in the holder's
 * fields, then clears them again on unbind. The constructor looks up each view in the inflated row
 * and casts it to the field's type. A view that is absent or of another type makes the lookup
 * fail, with the quoted field name in the message. unbind works once: it drops the target before
 * nulling every field, so a second call finds no target and throws.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.store;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class StoreWarehouseAdapter$OnWarehouseViewHolder_ViewBinding implements Unbinder {
    private StoreWarehouseAdapter.OnWarehouseViewHolder target;

    public StoreWarehouseAdapter$OnWarehouseViewHolder_ViewBinding(StoreWarehouseAdapter.OnWarehouseViewHolder onWarehouseViewHolder, View view) {
        this.target = onWarehouseViewHolder;
        // Each field is tied to the ID beside it, such as tv_name to textLocationFrom, so renaming
        // an ID in the row layout breaks this lookup when the row is bound.
        onWarehouseViewHolder.tv_name = Utils.findRequiredViewAsType(view, R.id.textLocationFrom, "field 'tv_name'", TextView.class);
        onWarehouseViewHolder.tv_region = Utils.findRequiredViewAsType(view, R.id.textTripType, "field 'tv_region'", TextView.class);
        onWarehouseViewHolder.tv_qty = Utils.findRequiredViewAsType(view, R.id.textPassenger, "field 'tv_qty'", TextView.class);
        onWarehouseViewHolder.tv_location_to = Utils.findRequiredViewAsType(view, R.id.textLocationTo, "field 'tv_location_to'", TextView.class);
        onWarehouseViewHolder.spinner = Utils.findRequiredViewAsType(view, R.id.spinner1, "field 'spinner'", Spinner.class);
        onWarehouseViewHolder.viewBar = Utils.findRequiredView(view, R.id.v_bar, "field 'viewBar'");
    }

    @Override
    public void unbind() {
        StoreWarehouseAdapter.OnWarehouseViewHolder onWarehouseViewHolder = this.target;
        if (onWarehouseViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            onWarehouseViewHolder.tv_name = null;
            onWarehouseViewHolder.tv_region = null;
            onWarehouseViewHolder.tv_qty = null;
            onWarehouseViewHolder.tv_location_to = null;
            onWarehouseViewHolder.spinner = null;
            onWarehouseViewHolder.viewBar = null;
        }
    }
}
