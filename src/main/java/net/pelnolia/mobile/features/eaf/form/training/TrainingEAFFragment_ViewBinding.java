/*
 * Wires the fragment's list, state view and refresh layout from the inflated layout, and routes
 * clicks on the add button to onAddClick. The constructor fails if any of these views is missing.
 * unbind nulls the fields, detaches the click listener, and throws if called twice.
 */
package net.pelnolia.mobile.features.eaf.form.training;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class TrainingEAFFragment_ViewBinding implements Unbinder {
    private TrainingEAFFragment target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View sourceView;


    public TrainingEAFFragment_ViewBinding(final TrainingEAFFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.states, "field 'stateView'", MultiStateView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        sourceView = Utils.findRequiredView(source, R.id.fabAdd, "method 'onAddClick'");
        // The binding library's debouncing listener drops clicks that follow an earlier one too
        // quickly, before it is re-enabled.
        sourceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onAddClick();
            }
        });
    }

    @Override
    public void unbind() {
        TrainingEAFFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.stateView = null;
        target.swipeRefreshLayout = null;

        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
