/*
 * Binds the search activity's toolbar, result list, state view and search input from the given
 * root view, and clears those four fields on unbind. Despite the parameter names, the first
 * constructor argument is the activity itself and the second is the root it searches.
 */
package net.pelnolia.mobile.features.main.home.funds.search;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

public class FundsSearchActivity_ViewBinding implements Unbinder {
    private FundsSearchActivity target;

    public FundsSearchActivity_ViewBinding(FundsSearchActivity source, View view) {
        this.target = source;

        source.toolbar = Utils.findRequiredViewAsType(view, R.id.search_toolbar, "field 'toolbar'", Toolbar.class);
        source.recyclerView = Utils.findRequiredViewAsType(view, R.id.search_result, "field 'recyclerView'", RecyclerView.class);
        source.stateView = Utils.findRequiredViewAsType(view, R.id.search_state, "field 'stateView'", MultiStateView.class);
        source.search = Utils.findRequiredViewAsType(view, R.id.search_input, "field 'search'", EditTextField.class);
    }

    @Override
    public void unbind() {
        FundsSearchActivity target = this.target;
        // A second unbind throws because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;

            target.toolbar = null;
            target.recyclerView = null;
            target.stateView = null;
            target.search = null;
        }
    }
}
