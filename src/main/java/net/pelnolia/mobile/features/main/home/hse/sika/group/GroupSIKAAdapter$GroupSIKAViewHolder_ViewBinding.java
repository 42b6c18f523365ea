/*
 * Fills a GroupSIKAViewHolder's seven view fields from its item view and resolves the white and
 * blue colors and the info label drawable from that view's context. Each required lookup fails
 * right away if the item layout lacks the id. unbind sets the view fields to null and clears the
 * target, so calling it twice throws IllegalStateException. The resolved colors and drawable stay
 * set on the holder after unbind.
 */
package net.pelnolia.mobile.features.main.home.hse.sika.group;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class GroupSIKAAdapter$GroupSIKAViewHolder_ViewBinding implements Unbinder {
    private GroupSIKAAdapter.GroupSIKAViewHolder target;

    public GroupSIKAAdapter$GroupSIKAViewHolder_ViewBinding(GroupSIKAAdapter.GroupSIKAViewHolder target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.list_item_layout, "field 'layout'", LinearLayout.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.label_group, "field 'group'", TextView.class);
        target.status_layout = Utils.findRequiredViewAsType(source, R.id.label_status_container, "field 'status_layout'", FrameLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.label_status, "field 'status'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.label_task_title, "field 'name'", TextView.class);
        target.current = Utils.findRequiredViewAsType(source, R.id.label_field_answer, "field 'current'", TextView.class);
        target.flag = Utils.findRequiredView(source, R.id.value_flag, "field 'flag'");
        
        // Colors and the drawable are looked up once per holder, not on each bind.
        Context context = source.getContext();
        target.white = ContextCompat.getColor(context, R.color.color_white);
        target.blue = ContextCompat.getColor(context, R.color.color_blue);
        target.status_blue = ContextCompat.getDrawable(context, R.drawable.label_info);
    }

    @Override
    public void unbind() {
        GroupSIKAAdapter.GroupSIKAViewHolder target = this.target;
        // Clearing target first turns a second unbind into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.group = null;
        target.status_layout = null;
        target.status = null;
        target.name = null;
        target.current = null;
        target.flag = null;
    }
}
