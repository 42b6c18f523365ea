/*
 * Fills the name and layout fields of a SearchInterviewerViewHolder from its item view and nulls
 * them on unbind. The holder's constructor triggers it through ButterKnife.bind.
 */
package net.pelnolia.mobile.features.main.home.employee.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SearchInterviewerAdapter$SearchInterviewerViewHolder_ViewBinding implements Unbinder {
    private SearchInterviewerAdapter.SearchInterviewerViewHolder target;

    /**
     * Both ids must exist in the item layout with the expected types, otherwise the lookup throws.
     */
    public SearchInterviewerAdapter$SearchInterviewerViewHolder_ViewBinding(SearchInterviewerAdapter.SearchInterviewerViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second call throws because target is already null.
        SearchInterviewerAdapter.SearchInterviewerViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.name = null;
        target.layout = null;
    }
}
