/*
 * Connects each @BindView field of EmployeeActivity to the view with the matching id inside a
 * source view, and clears those fields again on unbind. The constructor writes straight into the
 * activity's package-visible fields, and the quoted field name in each lookup is used to report a
 * missing view. Unbinding is one-shot: the stored activity is nulled first, so a second unbind
 * call throws.
 */
package net.pelnolia.mobile.features.main.home.employee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

public class EmployeeActivity_ViewBinding implements Unbinder {
    private EmployeeActivity activity;

    /**
     * Each lookup requires the view to exist under source with the given type, so a layout that
     * lacks one of these ids fails here.
     */
    public EmployeeActivity_ViewBinding(EmployeeActivity activity, View source) {
        this.activity = activity;
        activity.denied = Utils.findRequiredViewAsType(source, R.id.denied, "field 'denied'", LinearLayout.class);
        activity.granted = Utils.findRequiredViewAsType(source, R.id.granted, "field 'granted'", LinearLayout.class);
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        activity.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditTextField.class);
        activity.separator = Utils.findRequiredViewAsType(source, R.id.separator, "field 'separator'", TextView.class);
        activity.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        activity.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the views can still be cleared on this
        // call while any later call sees null and throws.
        EmployeeActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.denied = null;
        activity.granted = null;
        activity.toolbar = null;
        activity.spinner = null;
        activity.search = null;
        activity.separator = null;
        activity.swipe = null;
        activity.state = null;
        activity.recyclerView = null;
    }
}
