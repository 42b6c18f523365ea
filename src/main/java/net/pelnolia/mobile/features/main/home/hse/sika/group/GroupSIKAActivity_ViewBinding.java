package net.pelnolia.mobile.features.main.home.hse.sika.group;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import n2.b_2;
import n2.c_2;

import net.pelnolia.mobile.R;

/**
 * Binds the activity's views by id and wires the send-checklist click; unbind undoes both.
 */
public class GroupSIKAActivity_ViewBinding implements Unbinder {
    private GroupSIKAActivity target;
    /**
     * Kept so that unbind can detach the click listener.
     */
    private View sendButtonView;

    public GroupSIKAActivity_ViewBinding(GroupSIKAActivity target, View source) {
        this.target = target;

        target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipeRefreshLayout =  c_2.c(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.multiStateView =  c_2.c(source, R.id.multi_view, "field 'multiStateView'", MultiStateView.class);
        target.recyclerView =  c_2.c(source, R.id.list_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.buttonSend = c_2.c(source, R.id.button_send, "field 'buttonSend'", LinearLayout.class);

        // Clicks come from list_send_checklist. That is a different id from button_send, which
        // only controls visibility.
        View view = c_2.b(source, R.id.list_send_checklist, "method 'onButtonSendChecklistClick'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.onButtonSendChecklistClick();
            }
        });
        sendButtonView = view;
    }

    @Override
    public void unbind() {
        GroupSIKAActivity target = this.target;
        // A second unbind throws. The target is cleared before the fields are nulled.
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
