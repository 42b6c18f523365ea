/*
 * Connects the detail activity's twelve annotated view fields to views found by id. Clicks on the
 * reject, approve and store buttons go to onRejectClick, onApproveClick and onStoreClick. Each
 * button's view is also kept in its own field, so unbind can remove the listener installed here.
 * Every lookup is required, so a missing view or a wrong type fails during binding; the message
 * names the field and, for buttons, the method.
 */
package net.pelnolia.mobile.features.main.myapproval.idcard.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class IdCardDetailApprovalActivity_ViewBinding implements Unbinder
{
    private IdCardDetailApprovalActivity target;
    /**
     * These three hold the clickable views only for unbind; they are set once in the constructor.
     */
    private View rejectView;
    private View approveView;
    private View storeView;

    public IdCardDetailApprovalActivity_ViewBinding(final IdCardDetailApprovalActivity target, View source)
    {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_091c, "field 'toolbar'", Toolbar.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state_0919, "field 'state'", MultiStateView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_091b, "field 'swipe'", SwipeRefreshLayout.class);
        target.employee = Utils.findRequiredViewAsType(source, R.id.employee_0914, "field 'employee'", TextView.class);
        target.recruiter = Utils.findRequiredViewAsType(source, R.id.recruiter, "field 'recruiter'", TextView.class);
        target.admin = Utils.findRequiredViewAsType(source, R.id.admin, "field 'admin'", TextView.class);
        target.onprocess = Utils.findRequiredViewAsType(source, R.id.onprocess, "field 'onprocess'", TextView.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic_0916, "field 'pic'", TextView.class);
        target.layout_approval = Utils.findRequiredViewAsType(source, R.id.layout_approval_0912, "field 'layout_approval'", LinearLayout.class);
        // One local is reused for each button: it is found once, cast into the target field,
        // saved, then given its click listener.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_reject_0918, "field 'btn_reject' and method 'onRejectClick'");
        target.btn_reject = Utils.castView(view, R.id.btn_reject_0918, "field 'btn_reject'", Button.class);
        rejectView = view;
        // ButterKnife's DebouncingOnClickListener drops further debounced clicks until the main
        // thread runs its queued re-enable, so a quick double tap opens only one dialog.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onRejectClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_approve_0913, "field 'btn_approve' and method 'onApproveClick'");
        target.btn_approve = Utils.castView(view, R.id.btn_approve_0913, "field 'btn_approve'", Button.class);
        approveView= view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onApproveClick();
            }
        });
        // The store button is wired like the other two, although bindDetail only shows it when the
        // niks match.
        view = Utils.findRequiredView(source, R.id.btn_store, "field 'btn_store' and method 'onStoreClick'");
        target.btn_store = Utils.castView(view, R.id.btn_store, "field 'btn_store'", Button.class);
        storeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onStoreClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        IdCardDetailApprovalActivity target = this.target;
        // A second unbind fails here, because target is nulled by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.state = null;
        target.swipe = null;
        target.employee = null;
        target.recruiter = null;
        target.admin = null;
        target.onprocess = null;
        target.pic = null;
        target.layout_approval = null;
        target.btn_reject = null;
        target.btn_approve = null;
        target.btn_store = null;

        // Listeners are removed through the saved views, not the target's button fields, which
        // were just nulled above.
        this.rejectView.setOnClickListener(null);
        this.rejectView = null;

        this.approveView.setOnClickListener(null);
        this.approveView = null;

        this.storeView.setOnClickListener(null);
        this.storeView = null;
    }
}
