/*
 * Connects the activity's view fields to the views found by id in the layout, and points both the
 * submit and update buttons at onButtonSubmitClick. unbind reverses this: it nulls the fields and
 * detaches the click listeners. A second call to unbind throws.
 */
package net.pelnolia.mobile.features.main.home.sip.advance.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class DetailAdvanceActivity_ViewBinding implements Unbinder {

    private DetailAdvanceActivity target;

    /**
     * The button views are kept so unbind can remove their listeners.
     */
    private View submitView;
    private View updateView;

    public DetailAdvanceActivity_ViewBinding(final DetailAdvanceActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'multiStateView'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onButtonSubmitClick'");
        target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
        submitView = view;
        // ButterKnife's debouncing listener ignores repeat taps that arrive before the first click
        // is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonSubmitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_update, "field 'buttonUpdate' and method 'onButtonSubmitClick'");
        target.buttonUpdate = Utils.castView(view, R.id.button_update, "field 'buttonUpdate'", Button.class);
        updateView = view;
        // The update button reuses the submit handler; the handler itself uses recordId to decide
        // between creating and updating.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonSubmitClick();
            }
        });
    }

    @Override
    public void unbind() {
        DetailAdvanceActivity source = this.target;
        // Once target is null, the bindings are gone, so a second unbind fails fast.
        if (source == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        source.toolbar = null;
        source.multiStateView = null;
        source.recyclerView = null;
        source.buttonLayout = null;
        source.buttonSubmit = null;
        source.buttonUpdate = null;

        submitView.setOnClickListener(null);
        submitView = null;
        updateView.setOnClickListener(null);
        updateView = null;
    }

}
