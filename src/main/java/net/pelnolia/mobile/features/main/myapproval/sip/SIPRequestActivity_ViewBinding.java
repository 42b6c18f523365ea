/*
 * Connects SIPRequestActivity's four view fields to the views in its layout and releases them
 * again. The constructor looks up each id in source and casts it to the field's type, failing with
 * an error that names the field when a view is missing or of another type; unbind nulls the fields
 * and the stored target.
 */
package net.pelnolia.mobile.features.main.myapproval.sip;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SIPRequestActivity_ViewBinding implements Unbinder {
    private SIPRequestActivity target;

    public SIPRequestActivity_ViewBinding(SIPRequestActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'state'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SIPRequestActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.swipe = null;
        target.state = null;
        target.recyclerView = null;
    }
}
