/*
 * Connects DetailRequestClearanceActivity to its layout for ButterKnife. The constructor looks up
 * each view by id and stores it in the matching activity field, and it attaches click listeners to
 * the four action buttons. The same views are kept here so that unbind can later clear the fields
 * and remove the listeners. Both accept and confirm call onAcceptClick, and each click goes
 * through a debouncing listener.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance.detail;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

/**
 * One instance serves one activity. It can be unbound only once.
 */
public class DetailRequestClearanceActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: unbind sets it to null, and a second call fails.
     */
    private DetailRequestClearanceActivity target;

    /**
     * The four button views are kept only so that unbind can remove their click listeners.
     */
    private View acceptView;

    private View rejectView;

    private View confirmView;

    private View reviseView;

    /**
     * Every lookup is required, so a missing id or a view of the wrong type makes ButterKnife
     * throw right here; the quoted text names the field in that error.
     */
    public DetailRequestClearanceActivity_ViewBinding(final DetailRequestClearanceActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view before it is cast and stored.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
        target.custodian = Utils.findRequiredViewAsType(source, R.id.custodian, "field 'custodian'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.payment_date_layout = Utils.findRequiredViewAsType(source, R.id.payment_date_layout, "field 'payment_date_layout'", TableRow.class);
        target.payment_date = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'payment_date'", TextView.class);
        target.type_layout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'type_layout'", FrameLayout.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.bank_layout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bank_layout'", LinearLayout.class);
        target.bank_action = Utils.findRequiredViewAsType(source, R.id.bank_action, "field 'bank_action'", ImageView.class);
        target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", ExpandableRelativeLayout.class);
        target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
        target.bank_account = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bank_account'", TextView.class);
        target.bank_number = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bank_number'", TextView.class);
        target.item_clearance_title = Utils.findRequiredViewAsType(source, R.id.item_clearance_title, "field 'item_clearance_title'", TextView.class);
        target.item_clearance = Utils.findRequiredViewAsType(source, R.id.item_clearance, "field 'item_clearance'", RecyclerView.class);
        target.outstanding_clearance_title = Utils.findRequiredViewAsType(source, R.id.outstanding_clearance_title, "field 'outstanding_clearance_title'", TextView.class);
        target.outstanding_clearance = Utils.findRequiredViewAsType(source, R.id.outstanding_clearance, "field 'outstanding_clearance'", RecyclerView.class);
        target.attachment_title = Utils.findRequiredViewAsType(source, R.id.attachment_title, "field 'attachment_title'", TextView.class);
        target.attachment = Utils.findRequiredViewAsType(source, R.id.attachment, "field 'attachment'", RecyclerView.class);
        target.step = Utils.findRequiredViewAsType(source, R.id.step, "field 'step'", RecyclerView.class);
        target.approval = Utils.findRequiredViewAsType(source, R.id.approval, "field 'approval'", LinearLayout.class);
        // Lookup and cast are separate steps because the raw view also gets a listener and is kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.accept, "field 'accept' and method 'onAcceptClick'");
        target.accept = Utils.castView(view, R.id.accept, "field 'accept'", Button.class);
        acceptView = view;
        // ButterKnife's debouncing listener drops clicks that come in quick succession, so a
        // double tap does not open two decision dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAcceptClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'onRejectClick'");
        target.reject = Utils.castView(view, R.id.reject, "field 'reject'", Button.class);
        rejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRejectClick();
            }
        });
        // Confirm goes to the same handler as accept, matching the activity's @OnClick list.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onAcceptClick'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAcceptClick();
            }
        });
        // Revise has its own handler, which opens the revise confirmation dialog.
        view = Utils.findRequiredView(source, R.id.revise, "field 'revise' and method 'onReviseClick'");
        target.revise = Utils.castView(view, R.id.revise, "field 'revise'", Button.class);
        reviseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onReviseClick();
            }
        });
    }

    /**
     * Clears the stored target first, so a second call hits the check and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        DetailRequestClearanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the activity drop its view references; any later use of these
        // fields in the activity gets null.
        target.toolbar = null;
        target.swipe = null;
        target.state = null;
        target.number = null;
        target.pcode = null;
        target.custodian = null;
        target.date = null;
        target.payment_date_layout = null;
        target.payment_date = null;
        target.type_layout = null;
        target.type = null;
        target.bank_layout = null;
        target.bank_action = null;
        target.bank = null;
        target.bank_name = null;
        target.bank_account = null;
        target.bank_number = null;
        target.item_clearance_title = null;
        target.item_clearance = null;
        target.outstanding_clearance_title = null;
        target.outstanding_clearance = null;
        target.attachment_title = null;
        target.attachment = null;
        target.step = null;
        target.approval = null;
        target.accept = null;
        target.reject = null;
        target.confirm = null;
        target.revise = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the target activity.
        acceptView.setOnClickListener(null);
        acceptView = null;
        rejectView.setOnClickListener(null);
        rejectView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        reviseView.setOnClickListener(null);
        reviseView = null;
    }
}
