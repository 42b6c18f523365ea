/*
 * Binds the activity's four view fields and the send-checklist button's click by view id, and
 * clears them all again in unbind.
 */
package net.pelnolia.mobile.features.main.home.hse.checklist.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailSafetyActivity_ViewBinding implements Unbinder {
    private DetailSafetyActivity target;

    private View viewSendChecklist;

    /**
     * findRequiredViewAsType throws when a view is missing or has another type; the click goes
     * through a debouncing listener so a rapid double tap sends the checklist once.
     */
    public DetailSafetyActivity_ViewBinding(final DetailSafetyActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.recyclerView =  Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.buttonSend =  Utils.findRequiredViewAsType(source, R.id.button_send, "field 'buttonSend'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button_send_checklist, "method 'onButtonSendChecklistClick'");
        // Kept so unbind can detach the click listener.
        viewSendChecklist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonSendChecklistClick();
            }
        });
    }

    @Override
    public void unbind() {
        DetailSafetyActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.multiStateView = null;
        target.recyclerView = null;
        target.buttonSend = null;

        viewSendChecklist.setOnClickListener(null);
        viewSendChecklist = null;
    }
}
