/*
 * Wires the fragment's list, state view and refresh layout to views found by id, and routes clicks
 * on the nav-bar add action to onAddClick. Unbind clears the fields, removes the click listener
 * and refuses a second call.
 */
package net.pelnolia.mobile.features.eaf.form.language;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class LanguageEAFFragment_ViewBinding implements Unbinder {
    private LanguageEAFFragment target;
    private View addView;

    public LanguageEAFFragment_ViewBinding(LanguageEAFFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'stateView'", MultiStateView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        addView = Utils.findRequiredView(source, R.id.nav_bar_right_action2, "method 'onAddClick'");
        // The debouncing listener ignores further clicks until the main thread posts its reset, so
        // a quick double tap calls onAddClick once.
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAddClick();
            }
        });
    }

    @Override
    public void unbind() {
        LanguageEAFFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.stateView = null;
        target.swipeRefreshLayout = null;

        // The listener holds the target, so it is removed before the view reference is dropped.
        addView.setOnClickListener(null);
        addView = null;
    }
}
