/*
 * Connects ApprovalResignActivity's four view fields to the matching views in its layout, and
 * clears them again. The constructor looks up each id in the given source view.
 * findRequiredViewAsType throws if an id is missing or the view has another type. unbind nulls the
 * fields and may run only once.
 */
package net.pelnolia.mobile.features.main.myapproval.resign;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class ApprovalResignActivity_ViewBinding implements Unbinder {
    private ApprovalResignActivity target;

    public ApprovalResignActivity_ViewBinding(ApprovalResignActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ApprovalResignActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.swipe = null;
        target.state = null;
        target.recyclerView = null;
    }
}
