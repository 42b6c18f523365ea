/*
 * Fills a HomeRequestViewHolder's layout, id, date, request and coordinate fields from its row
 * view by resource id, and clears them on unbind. Each required lookup throws if the row layout
 * lacks that id.
 */
package net.pelnolia.mobile.features.main.myapproval.homeregistration;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class HomeApprovalAdapter$HomeRequestViewHolder_ViewBinding implements Unbinder {

    private HomeApprovalAdapter.HomeRequestViewHolder holder;

    public HomeApprovalAdapter$HomeRequestViewHolder_ViewBinding(HomeApprovalAdapter.HomeRequestViewHolder holder, View view) {

        this.holder = holder;

        holder.layout = Utils.findRequiredViewAsType(view, R.id.layout, "field 'layout'", LinearLayout.class);
        holder.id = Utils.findRequiredViewAsType(view, R.id.id, "field 'id'", TextView.class);
        holder.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
        holder.request = Utils.findRequiredViewAsType(view, R.id.request, "field 'request'", TextView.class);
        holder.coordinate = Utils.findRequiredViewAsType(view, R.id.coordinate, "field 'coordinate'", TextView.class);

    }

    @Override
    public void unbind() {
        // The holder reference is cleared before the fields, so a repeated unbind is caught by the
        // null check and throws.
        HomeApprovalAdapter.HomeRequestViewHolder target = this.holder;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.holder = null;

        target.layout = null;
        target.id = null;
        target.date = null;
        target.request = null;
        target.coordinate = null;
    }

}
