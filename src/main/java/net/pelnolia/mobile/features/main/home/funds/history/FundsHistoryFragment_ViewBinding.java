/*
 * Connects FundsHistoryFragment's recycler view, state view and swipe-refresh layout to views in
 * its inflated layout. Each view is found by id under source and cast to its field's type; if one
 * is missing, the lookup fails with an exception naming the field. unbind nulls the holder
 * reference first and then the three fields, so calling it twice throws.
 */
package net.pelnolia.mobile.features.main.home.funds.history;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

public class FundsHistoryFragment_ViewBinding implements Unbinder {
    private net.pelnolia.mobile.features.main.home.funds.history.FundsHistoryFragment target;

    public FundsHistoryFragment_ViewBinding(net.pelnolia.mobile.features.main.home.funds.history.FundsHistoryFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_080b, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView_080c, "field 'stateView'", MultiStateView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_080d, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        net.pelnolia.mobile.features.main.home.funds.history.FundsHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.stateView = null;
        target.swipeRefreshLayout = null;
    }
}
