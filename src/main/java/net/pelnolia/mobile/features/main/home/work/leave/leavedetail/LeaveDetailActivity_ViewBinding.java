/*
 * Connects LeaveDetailActivity to its layout. The constructor finds each required view by id and
 * stores it in the matching activity field, then loads the four status drawables. It also routes
 * clicks on confirmAtt to onConfirmClick through a debouncing listener, which ignores rapid repeat
 * taps. unbind clears the view fields and that click listener, but leaves the drawables in place,
 * and a second call throws because target is already null.
 */
package net.pelnolia.mobile.features.main.home.work.leave.leavedetail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.squareup.timessquare.CalendarPickerView;

import net.pelnolia.mobile.R;

public class LeaveDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses that as its already-cleared check.
     */
    private LeaveDetailActivity target;

    /**
     * Kept so unbind can detach the click listener it sets.
     */
    private View view2;

    public LeaveDetailActivity_ViewBinding(final LeaveDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with its description string if the id is missing from the layout or
        // has a different view type.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.permission_title = Utils.findRequiredViewAsType(source, R.id.permission_title, "field 'permission_title'", TextView.class);
        target.permission_name = Utils.findRequiredViewAsType(source, R.id.permission_name, "field 'permission_name'", TextView.class);
        target.permission_request = Utils.findRequiredViewAsType(source, R.id.permission_request, "field 'permission_request'", TextView.class);
        target.permission_superior = Utils.findRequiredViewAsType(source, R.id.permission_superior, "field 'permission_superior'", TextView.class);
        target.email_superior = Utils.findRequiredViewAsType(source, R.id.email_superior, "field 'email_superior'", TextView.class);
        target.permission_reason = Utils.findRequiredViewAsType(source, R.id.permission_reason, "field 'permission_reason'", TextView.class);
        target.permission_status = Utils.findRequiredViewAsType(source, R.id.permission_status, "field 'permission_status'", TextView.class);
        target.permission_status_layout = Utils.findRequiredViewAsType(source, R.id.permission_status_layout, "field 'permission_status_layout'", FrameLayout.class);
        target.permission_date = Utils.findRequiredViewAsType(source, R.id.permission_date, "field 'permission_date'", TextView.class);
        target.permission_reason_reject_layout = Utils.findRequiredViewAsType(source, R.id.permission_reason_reject_layout, "field 'permission_reason_reject_layout'", LinearLayout.class);
        target.permission_reason_reject = Utils.findRequiredViewAsType(source, R.id.permission_reason_reject, "field 'permission_reason_reject'", TextView.class);
        target.tanggalan = Utils.findRequiredViewAsType(source, R.id.tanggalan, "field 'tanggalan'", CalendarPickerView.class);
        target.proof_layout = Utils.findRequiredViewAsType(source, R.id.proof_layout, "field 'proof_layout'", LinearLayout.class);
        view2 = Utils.findRequiredView(source, R.id.confirmAtt, "method 'onConfirmClick'");
        // The debounced handler calls onConfirmClick, which runs the permission checks before any
        // camera launch.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClick();
            }
        });

        // The drawables are loaded with the layout's context, so they follow its theme and
        // configuration.
        Context context = source.getContext();
        target.blue = ContextCompat.getDrawable(context, R.drawable.gradient_rounded_box_blue);
        target.green = ContextCompat.getDrawable(context, R.drawable.gradient_rounded_box_green);
        target.red = ContextCompat.getDrawable(context, R.drawable.gradient_rounded_box_red);
        target.orange = ContextCompat.getDrawable(context, R.drawable.gradient_rounded_box_orange);

    }

    @Override
    public void unbind() {
        // The target is read into a local and the field cleared first, so a repeated unbind hits
        // the exception.
        LeaveDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.stateView = null;
        target.toolbar = null;
        target.permission_title = null;
        target.permission_name = null;
        target.permission_request = null;
        target.permission_superior = null;
        target.email_superior = null;
        target.permission_reason = null;
        target.permission_status = null;
        target.permission_status_layout = null;
        target.permission_date = null;
        target.permission_reason_reject_layout = null;
        target.permission_reason_reject = null;
        target.tanggalan = null;
        target.proof_layout = null;

        // The listener is removed before the reference is dropped, so the view no longer holds the
        // activity through the handler.
        view2.setOnClickListener(null);
        view2 = null;
    }
}
