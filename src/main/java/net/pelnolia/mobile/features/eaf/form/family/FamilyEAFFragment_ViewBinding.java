/*
 * Binds the fragment's three view fields by id, wires the add button to onAddClick, and undoes
 * both on unbind. The click goes through DebouncingOnClickListener, which drops rapid repeated
 * taps. The button view is kept in a field only so unbind can remove its listener.
 */
package net.pelnolia.mobile.features.eaf.form.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class FamilyEAFFragment_ViewBinding implements Unbinder {
    private FamilyEAFFragment target;
    private View addView;

    public FamilyEAFFragment_ViewBinding(FamilyEAFFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragmentFamilyRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.fragmentFamilyStateView, "field 'stateView'", MultiStateView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragmentFamilySwipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The add button has no field in the fragment; its description names the method for the
        // missing-view error.
        View view = Utils.findRequiredView(source, R.id.fragmentFamilyFabAdd, "method 'onAddClick'");
        this.addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first call nulls the target.
        FamilyEAFFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;


            target.recyclerView = null;
            target.stateView = null;
            target.swipeRefreshLayout = null;
            this.addView.setOnClickListener(null);
            this.addView = null;
        }
    }
}
