/*
 * Fills a search row holder's name text and clickable layout from its item view and clears both on
 * unbind. Lookups use findRequiredViewAsType, so a row layout that lacks either id fails while
 * binding; unbind works once, because it nulls target and throws when target is already null.
 */
package net.pelnolia.mobile.features.main.home.grab.cart.search;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SearchAdapter$SearchViewHolder_ViewBinding implements Unbinder {
    private SearchAdapter.SearchViewHolder target;

    public SearchAdapter$SearchViewHolder_ViewBinding(SearchAdapter.SearchViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.item_list_search_name, "field 'name'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.item_list_search_layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchAdapter.SearchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.layout = null;
    }
}
