/*
 * Connects DetailApprovalResignActivity's view fields to its layout and wires the approve and
 * reject views to the activity's click methods. The constructor finds each required view by id in
 * source, and throws if an id is missing or the view has the wrong type. It keeps the two
 * clickable views so their listeners can be removed later. Clicks go through
 * DebouncingOnClickListener, which ignores a click that arrives before the previous one is
 * processed, so a quick double tap opens one confirmation dialog. unbind nulls every field and
 * detaches both listeners; it may be called only once.
 */
package net.pelnolia.mobile.features.main.myapproval.resign.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class DetailApprovalResignActivity_ViewBinding implements Unbinder {
    private DetailApprovalResignActivity target;

    /**
     * Held only so unbind can remove the approve listener.
     */
    private View approveView;
    /**
     * Held only so unbind can remove the reject listener.
     */
    private View rejectView;

    public DetailApprovalResignActivity_ViewBinding(DetailApprovalResignActivity target, View source) {
        this.target = target;

        // Reused for both click targets. Each view is copied into its field before the next lookup
        // overwrites this variable.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
        target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
        target.resign = Utils.findRequiredViewAsType(source, R.id.resign, "field 'resign'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        target.factor = Utils.findRequiredViewAsType(source, R.id.factor, "field 'factor'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
        target.agreement_name = Utils.findRequiredViewAsType(source, R.id.agreement_name, "field 'agreement_name'", TextView.class);
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", LinearLayout.class);
        // findRequiredView returns a plain View, because only setOnClickListener is needed on it.
        view = Utils.findRequiredView(source, R.id.approve, "method 'onApproveClick'");
        approveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the activity captured when the binding was made. unbind removes this
                // listener, so it cannot fire after the bindings are cleared.
                target.onApproveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.reject, "method 'onRejectClick'");
        rejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRejectClick();
            }
        });
    }

    @Override
    public void unbind() {
        DetailApprovalResignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind throws instead of running again.
        this.target = null;

        target.toolbar = null;
        target.swipe = null;
        target.state = null;
        target.name = null;
        target.username = null;
        target.pcode = null;
        target.notice = null;
        target.resign = null;
        target.reason = null;
        target.factor = null;
        target.remark = null;
        target.department = null;
        target.company = null;
        target.content = null;
        target.agreement_name = null;
        target.signature = null;
        target.button = null;

        // Removing the listeners also drops the references to target that the anonymous listeners
        // hold.
        approveView.setOnClickListener(null);
        approveView = null;
        rejectView.setOnClickListener(null);
        rejectView = null;
    }
}
