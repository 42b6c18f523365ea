/*
 * Fills DetailSkillActivity's toolbar, refresh layout, multi-state view and list fields from a
 * root view by id, failing if any view is missing or has the wrong type; unbind clears them again.
 */
package net.pelnolia.mobile.features.registration.register.skill.detail;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class DetailSkillActivity_ViewBinding implements Unbinder {
    private DetailSkillActivity target;

    public DetailSkillActivity_ViewBinding(DetailSkillActivity activity, View source) {
        this.target = activity;
        // Each lookup names its field in the failure message, so a view missing from the layout
        // points to the field that needs it.
        activity.toolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar_046f, "field \'toolbar\'",
                Toolbar.class);
        activity.swipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.swipeRefreshLayout_046e, "field \'swipeRefreshLayout\'",
                SwipeRefreshLayout.class);
        activity.multiStateView = Utils.findRequiredViewAsType(source,
                R.id.multiStateView_046d, "field \'multiStateView\'",
                MultiStateView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView_046c, "field \'recyclerView\'",
                RecyclerView.class);
    }

    public void unbind() {
        DetailSkillActivity activity = this.target;
        // target is nulled first, so calling unbind twice throws rather than clearing the fields
        // twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.toolbar = null;
            activity.swipeRefreshLayout = null;
            activity.multiStateView = null;
            activity.recyclerView = null;
        }
    }
}
