/*
 * Fills a row holder's name text and layout fields from its item view, failing when either view is
 * missing or has the wrong type, and clears them again on unbind.
 */
package net.pelnolia.mobile.features.registration.register.skill;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SkillAdapter$SkillViewHolder_ViewBinding implements Unbinder {
    private SkillAdapter.SkillViewHolder target;

    public SkillAdapter$SkillViewHolder_ViewBinding(SkillAdapter.SkillViewHolder viewHolder, View source) {
        this.target = viewHolder;
        viewHolder.name = Utils.findRequiredViewAsType(source,
                R.id.item_list_search_name, "field \'name\'", TextView.class);
        viewHolder.layout = Utils.findRequiredViewAsType(source,
                R.id.item_list_search_layout, "field \'layout\'",
                LinearLayout.class);
    }

    public void unbind() {
        SkillAdapter.SkillViewHolder viewHolder = this.target;
        // Clearing target before the fields makes a repeat unbind throw instead of running twice.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            viewHolder.name = null;
            viewHolder.layout = null;
        }
    }
}
