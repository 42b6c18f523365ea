/*
 * Connects a ToReceiveViewHolder's six view fields to the children of an inflated row and later
 * clears them. The constructor looks up each id in the given view and stores the result on the
 * holder. unbind nulls the same fields and drops the holder reference, so each binding can be
 * cleared only once.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.employee.toreceive;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ToReceiveEmpoyeeAdapter$ToReceiveViewHolder_ViewBinding implements Unbinder {
    private ToReceiveEmpoyeeAdapter.ToReceiveViewHolder target;

    public ToReceiveEmpoyeeAdapter$ToReceiveViewHolder_ViewBinding(ToReceiveEmpoyeeAdapter.ToReceiveViewHolder target, View view) {
        this.target = target;

        // viewBar is fetched as a plain View, while the other lookups also cast to the widget
        // type. Each quoted field name is reported in the error if its id is missing.
        target.viewBar = Utils.findRequiredView(view, R.id.viewBar, "field 'viewBar'");
        target.spinner = Utils.findRequiredViewAsType(view, R.id.spinner, "field 'spinner'", Spinner.class);
        target.tv_product = Utils.findRequiredViewAsType(view, R.id.tv_product, "field 'tv_product'", TextView.class);
        target.tv_region = Utils.findRequiredViewAsType(view, R.id.tv_region, "field 'tv_region'", TextView.class);
        target.tv_qty = Utils.findRequiredViewAsType(view, R.id.tv_qty, "field 'tv_qty'", TextView.class);
        target.tv_location_to = Utils.findRequiredViewAsType(view, R.id.tv_location_to, "field 'tv_location_to'", TextView.class);
    }

    @Override
    public void unbind() {
        ToReceiveEmpoyeeAdapter.ToReceiveViewHolder target = this.target;
        // A second call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBar = null;
        target.spinner = null;
        target.tv_product = null;
        target.tv_region = null;
        target.tv_qty = null;
        target.tv_location_to = null;
    }
}
