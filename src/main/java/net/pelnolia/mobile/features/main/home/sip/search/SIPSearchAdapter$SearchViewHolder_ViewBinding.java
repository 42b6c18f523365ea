/*
 * Fills the name and layout fields of a search row holder from its row view, and later clears
 * them. Each lookup requires the view to exist with the expected type. unbind drops the target
 * first, so a repeated call throws instead of clearing twice.
 */
package net.pelnolia.mobile.features.main.home.sip.search;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SIPSearchAdapter$SearchViewHolder_ViewBinding implements Unbinder {
    private SIPSearchAdapter.SearchViewHolder target;

    public SIPSearchAdapter$SearchViewHolder_ViewBinding(SIPSearchAdapter.SearchViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.item_list_search_name, "field 'name'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.item_list_search_layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SIPSearchAdapter.SearchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.layout = null;
    }
}
