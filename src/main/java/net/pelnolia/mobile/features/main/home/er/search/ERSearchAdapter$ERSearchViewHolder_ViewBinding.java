/*
 * Fills a row holder's name and layout fields from the row view by id, and sets them back to null
 * on unbind. Both lookups are required, so the row layout must contain a TextView with id name and
 * a LinearLayout with id layout. After one unbind, target is null and a repeat call throws.
 */
package net.pelnolia.mobile.features.main.home.er.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ERSearchAdapter$ERSearchViewHolder_ViewBinding implements Unbinder {
    private ERSearchAdapter.ERSearchViewHolder target;

    public ERSearchAdapter$ERSearchViewHolder_ViewBinding(ERSearchAdapter.ERSearchViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ERSearchAdapter.ERSearchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.layout = null;
    }
}
