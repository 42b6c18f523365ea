/*
 * Assigns the six views of one car service row holder from its row view by id and clears them on
 * unbind. Each lookup throws, naming the field, if the id is missing or its view is of another
 * type, so a row layout lacking any of these views fails when the holder is built.
 */
package net.pelnolia.mobile.features.main.myapproval.carservice;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarServiceApprovalAdapter$CarServiceViewHolder_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run.
     */
    private CarServiceApprovalAdapter.CarServiceViewHolder target;

    public CarServiceApprovalAdapter$CarServiceViewHolder_ViewBinding(CarServiceApprovalAdapter.CarServiceViewHolder target, View source) {
        this.target = target;
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout_0958, "field 'layout'", LinearLayout.class);
        target.spk = Utils.findRequiredViewAsType(source, R.id.spk, "field 'spk'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date_0956, "field 'date'", TextView.class);
        target.request = Utils.findRequiredViewAsType(source, R.id.request_095a, "field 'request'", TextView.class);
        target.driver = Utils.findRequiredViewAsType(source, R.id.driver, "field 'driver'", TextView.class);
        target.nopol = Utils.findRequiredViewAsType(source, R.id.nopol, "field 'nopol'", TextView.class);
    }

    @Override
    public void unbind() {
        CarServiceApprovalAdapter.CarServiceViewHolder target = this.target;
        // Guards against clearing twice; the second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulled before the fields so a repeated unbind is caught by the guard.
        this.target = null;
        target.layout = null;
        target.spk = null;
        target.date = null;
        target.request = null;
        target.driver = null;
        target.nopol = null;
    }
}
