/*
 * Wires SearchActivity's four view fields to views found under a given root and clears them again
 * on unbind. The constructor keeps the activity as target and looks up each id with
 * Utils.findRequiredViewAsType, which throws if a view is missing or of the wrong type. unbind
 * nulls the same four fields and the target.
 */
package net.pelnolia.mobile.features.main.home.grab.cart.search;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.shared.views.EditTextField;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_103c, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_1039, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView_103b, "field 'stateView'", MultiStateView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search_1031, "field 'search'", EditTextField.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // target is null only after an earlier unbind, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.stateView = null;
        target.search = null;
    }
}
