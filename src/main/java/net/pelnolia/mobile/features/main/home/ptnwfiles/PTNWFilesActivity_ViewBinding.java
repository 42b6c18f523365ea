/*
 * Fills the activity's four view fields by looking up each id in the given root view, and the
 * required-view lookup fails when an id is missing or has the wrong type. unbind nulls those
 * fields and its own target reference.
 */
package net.pelnolia.mobile.features.main.home.ptnwfiles;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import net.pelnolia.mobile.R;

import butterknife.internal.Utils;

public class PTNWFilesActivity_ViewBinding implements Unbinder {
    private PTNWFilesActivity target;

    public PTNWFilesActivity_ViewBinding(PTNWFilesActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
        target.change_type = Utils.findRequiredViewAsType(source, R.id.change_type, "field 'change_type'", ToggleSwitch.class);
    }

    @Override
    public void unbind() {
        PTNWFilesActivity target = this.target;
        // Because the target is nulled below, a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.swipe = null;
        target.state = null;
        target.change_type = null;
    }
}
