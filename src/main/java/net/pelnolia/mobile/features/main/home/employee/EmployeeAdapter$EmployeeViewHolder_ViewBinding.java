/*
 * Fills a row holder's views and its two text colours from a row view, and clears the view fields
 * on unbind. The colours are resolved once, from the row view's context, when the holder is
 * created. Like the activity binding, unbind works once and throws on a second call.
 */
package net.pelnolia.mobile.features.main.home.employee;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class EmployeeAdapter$EmployeeViewHolder_ViewBinding implements Unbinder {
    private EmployeeAdapter.EmployeeViewHolder viewHolder;

    public EmployeeAdapter$EmployeeViewHolder_ViewBinding(EmployeeAdapter.EmployeeViewHolder viewHolder, View source) {
        this.viewHolder = viewHolder;
        viewHolder.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        viewHolder.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", ImageView.class);
        viewHolder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        viewHolder.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        viewHolder.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
        viewHolder.blacklist = Utils.findRequiredViewAsType(source, R.id.blacklist, "field 'blacklist'", TextView.class);
        viewHolder.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);

        // Resolving the colours through the row view's context follows that context's theme and
        // resources.
        Context context = source.getContext();
        viewHolder.black = ContextCompat.getColor(context, R.color.darkgrey);
        viewHolder.red = ContextCompat.getColor(context, R.color.red);
    }

    @Override
    public void unbind() {
        EmployeeAdapter.EmployeeViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        // The colour fields are plain ints and hold no references, so only the view fields are
        // cleared.
        viewHolder.layout = null;
        viewHolder.profile = null;
        viewHolder.name = null;
        viewHolder.email = null;
        viewHolder.gender = null;
        viewHolder.blacklist = null;
        viewHolder.location = null;
    }
}
