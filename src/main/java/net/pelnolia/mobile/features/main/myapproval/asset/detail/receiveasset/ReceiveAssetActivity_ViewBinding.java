/*
 * Binds the four views of ReceiveAssetActivity's layout into its fields and clears them when
 * unbound. The constructor looks up each id in the source view and fails if a view is missing or
 * has the wrong type. unbind nulls the toolbar, swipe, state and recyclerView fields, and it may
 * be called only once.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail.receiveasset;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

public class ReceiveAssetActivity_ViewBinding implements Unbinder {
    private ReceiveAssetActivity target;

    public ReceiveAssetActivity_ViewBinding(ReceiveAssetActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_0f31, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_0f34, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state_0f33, "field 'state'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_0f32, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReceiveAssetActivity target = this.target;
        // target is set to null before the fields are cleared, so a second unbind is detected and
        // throws instead of acting twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.swipe = null;
        target.state = null;
        target.recyclerView = null;
    }
}
