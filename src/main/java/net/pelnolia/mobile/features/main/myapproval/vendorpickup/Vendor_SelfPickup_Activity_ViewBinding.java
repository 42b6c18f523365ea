/*
 * Binds the toolbar, refresh layout, state view and list in the activity's layout to its fields by
 * id, and clears them again on a single unbind call.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorpickup;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class Vendor_SelfPickup_Activity_ViewBinding implements Unbinder {
    private Vendor_SelfPickup_Activity target;

    public Vendor_SelfPickup_Activity_ViewBinding(Vendor_SelfPickup_Activity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type,
        // so a layout lacking any of these four views fails during binding.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Vendor_SelfPickup_Activity target = this.target;
        // The first unbind sets the target to null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.swipe = null;
        target.state = null;
        target.recycler = null;

    }
}
