/*
 * Looks up the four views that SearchInterviewerActivity declares with @BindView, assigns them to
 * its fields, and clears them again on unbind.
 */
package net.pelnolia.mobile.features.main.home.employee.search;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

public class SearchInterviewerActivity_ViewBinding implements Unbinder {
    private SearchInterviewerActivity target;

    /**
     * Each lookup throws if the id is missing from the source view or the view has another type,
     * so the layout must contain all four.
     */
    public SearchInterviewerActivity_ViewBinding(SearchInterviewerActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditTextField.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a second unbind call throws instead of running
        // twice.
        SearchInterviewerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.stateView = null;
        target.search = null;
    }
}
