/*
 * Binds a search row holder's name text and clickable layout from its item view, and nulls both on
 * unbind; a missing id or a wrong view type makes the lookup throw.
 */
package net.pelnolia.mobile.features.main.home.funds.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class FundsSearchAdapter$FundsSearchViewHolder_ViewBinding implements Unbinder {
    private FundsSearchAdapter.FundsSearchViewHolder target;

    public FundsSearchAdapter$FundsSearchViewHolder_ViewBinding(FundsSearchAdapter.FundsSearchViewHolder source, View view) {
        this.target = source;

        source.name = Utils.findRequiredViewAsType(view, R.id.item_name, "field 'name'", TextView.class);
        source.layout = Utils.findRequiredViewAsType(view, R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FundsSearchAdapter.FundsSearchViewHolder target = this.target;
        // The null check makes unbind single-use: the first call clears target, so any repeat
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;

            target.name = null;
            target.layout = null;
        }
    }
}
