/*
 * Wires GroupSIKAActivity's five view fields and the send-checklist click from a root view, and
 * unbind reverses it. Each required lookup fails at once if the layout lacks the id. Clicks on
 * list_send_checklist pass through a DebouncingOnClickListener before reaching
 * onButtonSendChecklistClick.
 */
package net.pelnolia.mobile.features.main.home.hse.sika.group;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class GroupSIKAActivity_ViewBinding implements Unbinder {
    private GroupSIKAActivity target;
    private View sendButtonView;

    public GroupSIKAActivity_ViewBinding(GroupSIKAActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipeRefreshLayout =  Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.multiStateView =  Utils.findRequiredViewAsType(source, R.id.multi_view, "field 'multiStateView'", MultiStateView.class);
        target.recyclerView =  Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.buttonSend = Utils.findRequiredViewAsType(source, R.id.button_send, "field 'buttonSend'", LinearLayout.class);

        // The click target is list_send_checklist, a different id from the button_send layout
        // whose visibility onResume controls.
        View view = Utils.findRequiredView(source, R.id.list_send_checklist, "method 'onButtonSendChecklistClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonSendChecklistClick();
            }
        });
        // Kept so unbind can remove the click listener from this view.
        sendButtonView = view;
    }

    @Override
    public void unbind() {
        GroupSIKAActivity target = this.target;
        // A second unbind throws because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.swipeRefreshLayout = null;
        target.multiStateView = null;
        target.recyclerView = null;
        target.buttonSend = null;
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
    }
}
