/*
 * Binds the fragment's RecyclerView, MultiStateView and SwipeRefreshLayout from the inflated
 * layout, and nulls them on unbind. Each lookup throws if its id is missing or the view has
 * another type. A second unbind throws because the first already set target to null.
 */
package net.pelnolia.mobile.features.main.home.homeregistration.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class HistoryHomeFragment_ViewBinding implements Unbinder {

    private HistoryHomeFragment target;

    public HistoryHomeFragment_ViewBinding(HistoryHomeFragment target, View source) {
        this.target = target;
        // Views
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HistoryHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.stateView = null;
        target.swipeRefreshLayout = null;
    }
}
