/*
 * Connects AdvanceFragment's swipe, state and list fields and its create button to views in the
 * given layout, and unbind releases them again.
 */
package net.pelnolia.mobile.features.main.home.sip.advance;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class AdvanceFragment_ViewBinding implements Unbinder {
    private AdvanceFragment target;
    private View clickView;

    @UiThread
    public AdvanceFragment_ViewBinding(AdvanceFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Kept so that unbind can remove the click listener.
        clickView = Utils.findRequiredView(source, R.id.btn_advance_create, "method 'onAdvanceCreate'");
        // Debounced, so quick repeated taps do not call onAdvanceCreate twice and stack form
        // dialogs.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAdvanceCreate();
            }
        });
    }

    /**
     * May be called only once; a second call throws. It nulls the fields and removes the listener
     * so the fragment no longer holds these views.
     */
    @Override
    public void unbind() {
        AdvanceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.swipe = null;
        target.state = null;
        target.recyclerView = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
