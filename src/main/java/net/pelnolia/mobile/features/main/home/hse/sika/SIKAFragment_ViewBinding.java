/*
 * Binds a SIKAFragment to its inflated layout. The constructor finds each view by id, stores it in
 * a fragment field, and wires two views to the fragment's refresh and list-create handlers. unbind
 * reverses all of this and may run only once per binding, after construction.
 */
package net.pelnolia.mobile.features.main.home.hse.sika;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SIKAFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private SIKAFragment target;
    /**
     * Kept only so unbind can detach this view's click listener.
     */
    private View refreshView;
    private View listCreateView;

    public SIKAFragment_ViewBinding(SIKAFragment fragment, View view) {
        this.target = fragment;
        // The quoted text names the field in the error thrown when the id is missing or the view
        // has another type.
        fragment.layoutSIKA = Utils.findRequiredViewAsType(view, R.id.layoutSIKA, "field 'layoutSIKA'", MultiStateView.class);
        fragment.swipe = Utils.findRequiredViewAsType(view, R.id.swipe_1089, "field 'swipe'", SwipeRefreshLayout.class);
        fragment.state = Utils.findRequiredViewAsType(view, R.id.state_1088, "field 'state'", MultiStateView.class);
        fragment.spinner = Utils.findRequiredViewAsType(view, R.id.spinner_1087, "field 'spinner'", Spinner.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView_1085, "field 'recyclerView'", RecyclerView.class);

        this.refreshView = Utils.findRequiredView(view, R.id.sIKARefresh, "method 'onSIKARefresh'");
        // DebouncingOnClickListener ignores clicks that follow another one in quick succession, so
        // a double tap calls the handler once.
        this.refreshView
            .setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    fragment.onSIKARefresh();
                }
            });

        this.listCreateView = Utils.findRequiredView(view, R.id.sIKAListCreate, "method 'onSIKAListCreate'");
        this.listCreateView
            .setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    fragment.onSIKAListCreate();
                }
            });
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable while target is cleared first.
        SIKAFragment fragment = this.target;
        if (fragment != null) {
            this.target = null;
            fragment.layoutSIKA = null;
            fragment.swipe = null;
            fragment.state = null;
            fragment.spinner = null;
            fragment.recyclerView = null;
            // Removing the listener drops the view's hold on the fragment through the anonymous
            // class.
            this.refreshView.setOnClickListener(null);
            this.refreshView = null;
            this.listCreateView.setOnClickListener(null);
            this.listCreateView = null;
        } else {
            // A second unbind call lands here because target was already nulled.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
