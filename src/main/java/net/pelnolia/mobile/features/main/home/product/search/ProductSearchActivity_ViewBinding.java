/*
 * Connects the activity's four annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind. The constructor needs a view tree holding every listed id, and
 * each binding can be unbound only once.
 */
package net.pelnolia.mobile.features.main.home.product.search;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

public class ProductSearchActivity_ViewBinding implements Unbinder {
    private ProductSearchActivity target;

    /**
     * Each lookup fails if the id is missing or the view has another type; the quoted text names
     * the field in that error.
     */
    public ProductSearchActivity_ViewBinding(ProductSearchActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", MultiStateView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditTextField.class);
    }

    @Override
    public void unbind() {
        ProductSearchActivity target = this.target;
        // A second unbind throws, because target is set to null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.stateView = null;
        target.search = null;
    }
}
