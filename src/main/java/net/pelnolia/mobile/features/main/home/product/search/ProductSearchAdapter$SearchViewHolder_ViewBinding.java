/*
 * Fills the row holder's name and layout fields from the row view by id, and clears both on
 * unbind; a second unbind throws.
 */
package net.pelnolia.mobile.features.main.home.product.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ProductSearchAdapter$SearchViewHolder_ViewBinding implements Unbinder {
    private ProductSearchAdapter.SearchViewHolder target;

    /**
     * Looks the views up inside the given row, so both ids must exist in that row's layout.
     */
    public ProductSearchAdapter$SearchViewHolder_ViewBinding(ProductSearchAdapter.SearchViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.destination_name, "field 'name'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProductSearchAdapter.SearchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.layout = null;
    }
}
