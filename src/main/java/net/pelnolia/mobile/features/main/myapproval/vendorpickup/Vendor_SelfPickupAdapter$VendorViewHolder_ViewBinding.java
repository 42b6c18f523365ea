/*
 * Binds the six views of one list row to a view holder's fields by resource id, and later clears
 * them again. Binding fails at once when a view is absent, and unbinding is allowed just once.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorpickup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class Vendor_SelfPickupAdapter$VendorViewHolder_ViewBinding implements Unbinder {
    private Vendor_SelfPickupAdapter.VendorViewHolder target;

    /**
     * Each lookup throws if the row layout lacks that id or the view has another type, and the
     * quoted text names the field in that error.
     */
    public Vendor_SelfPickupAdapter$VendorViewHolder_ViewBinding(Vendor_SelfPickupAdapter.VendorViewHolder target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.invoice = Utils.findRequiredViewAsType(source, R.id.invoice, "field 'invoice'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.request = Utils.findRequiredViewAsType(source, R.id.request, "field 'request'", TextView.class);
        target.vendor = Utils.findRequiredViewAsType(source, R.id.vendor, "field 'vendor'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    }

    @Override
    public void unbind() {
        Vendor_SelfPickupAdapter.VendorViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.invoice = null;
        target.date = null;
        target.request = null;
        target.vendor = null;
        target.amount = null;
    }
}
