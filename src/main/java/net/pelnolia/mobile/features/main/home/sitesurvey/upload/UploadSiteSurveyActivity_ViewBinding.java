/*
 * Fills UploadSiteSurveyActivity's toolbar, recycler, state and swipe fields from the given root
 * view by resource id, and clears them again in unbind(). The activity's ButterKnife.bind call
 * runs after setContentView, so these lookups find the inflated layout.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.upload;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class UploadSiteSurveyActivity_ViewBinding implements Unbinder {
    private UploadSiteSurveyActivity target;

    public UploadSiteSurveyActivity_ViewBinding(UploadSiteSurveyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the field name
        // in quotes is used in that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.list, "field 'recycler'", RecyclerView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.multi_state, "field 'state'", MultiStateView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UploadSiteSurveyActivity target = this.target;
        // A second unbind() fails here because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recycler = null;
        target.state = null;
        target.swipe = null;
    }
}
