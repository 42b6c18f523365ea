/*
 * Connects ReimbursementDetailActivity's view fields and click handlers to its inflated layout,
 * and undoes that connection. The constructor looks up each required view by id, casts it and
 * assigns it to the matching activity field. It also wraps the four buttons and the attachment
 * area in debounced listeners that call the activity's onRejectClick, onReviseClick,
 * onAcceptClick, onConfirmClick and onAttachmentClick. The five clickable views are also kept here
 * so unbind can remove their listeners. unbind clears every field and listener and fails if it is
 * called a second time.
 */
package net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class ReimbursementDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null marks the bindings as already cleared.
     */
    private ReimbursementDetailActivity target;

    /**
     * The five clickable views are kept so unbind can detach their listeners. The attachment area
     * has no activity field, so attachmentView is its only reference.
     */
    private View acceptView;

    private View rejectView;

    private View reviseView;

    private View confirmView;

    private View attachmentView;

    public ReimbursementDetailActivity_ViewBinding(final ReimbursementDetailActivity target,
            View source) {
        // The listeners below capture this final target parameter directly, not the field, so they
        // reach the activity even after the field is nulled, until unbind removes them.
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception when the id is missing from the layout or
        // has another type; the quoted description names the field in that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.app_state, "field 'state'", MultiStateView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
        target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableLayout.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.requestor = Utils.findRequiredViewAsType(source, R.id.requestor, "field 'requestor'", TextView.class);
        target.site = Utils.findRequiredViewAsType(source, R.id.site, "field 'site'", TextView.class);
        target.purpose = Utils.findRequiredViewAsType(source, R.id.purpose, "field 'purpose'", TextView.class);
        target.nature = Utils.findRequiredViewAsType(source, R.id.nature, "field 'nature'", TextView.class);
        target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
        target.purpose_layout = Utils.findRequiredViewAsType(source, R.id.purpose_layout, "field 'purpose_layout'", TableRow.class);
        target.nature_layout = Utils.findRequiredViewAsType(source, R.id.nature_layout, "field 'nature_layout'", TableRow.class);
        target.place_layout = Utils.findRequiredViewAsType(source, R.id.place_layout, "field 'place_layout'", TableRow.class);
        target.detail_data = Utils.findRequiredViewAsType(source, R.id.detail_data, "field 'detail_data'", ExpandableRelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'recyclerView'", RecyclerView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.arrow_detail = Utils.findRequiredViewAsType(source, R.id.arrow_detail, "field 'arrow_detail'", ImageView.class);
        target.detail_layout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detail_layout'", LinearLayout.class);
        target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
        target.beneficial = Utils.findRequiredViewAsType(source, R.id.beneficial, "field 'beneficial'", TextView.class);
        target.attach = Utils.findRequiredViewAsType(source, R.id.attach, "field 'attach'", TextView.class);
        target.approval = Utils.findRequiredViewAsType(source, R.id.approval, "field 'approval'", TextView.class);
        target.bank_data = Utils.findRequiredViewAsType(source, R.id.bank_data, "field 'bank_data'", ExpandableRelativeLayout.class);
        target.arrow_bank = Utils.findRequiredViewAsType(source, R.id.arrow_bank, "field 'arrow_bank'", ImageView.class);
        target.bank_layout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bank_layout'", LinearLayout.class);
        target.attach_total = Utils.findRequiredViewAsType(source, R.id.attach_total, "field 'attach_total'", TextView.class);
        target.approval_layout = Utils.findRequiredViewAsType(source, R.id.approval_layout, "field 'approval_layout'", LinearLayout.class);
        // Buttons are first found as plain Views so one view can both receive the click listener
        // and be cast into the activity field; the description names the field and the method for
        // the error message.
        view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btn_reject' and method 'onRejectClick'");
        target.btn_reject = Utils.castView(view, R.id.btn_reject, "field 'btn_reject'", Button.class);
        rejectView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a quick double tap opens only one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRejectClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_revise, "field 'btn_revise' and method 'onReviseClick'");
        target.btn_revise = Utils.castView(view, R.id.btn_revise, "field 'btn_revise'", Button.class);
        reviseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReviseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btn_accept' and method 'onAcceptClick'");
        target.btn_accept = Utils.castView(view, R.id.btn_accept, "field 'btn_accept'", Button.class);
        acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAcceptClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onConfirmClick'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
        // The attachment area is only bound for clicks; no field on the activity receives it.
        view = Utils.findRequiredView(source, R.id.attachment_0ff3, "method 'onAttachmentClick'");
        attachmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAttachmentClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReimbursementDetailActivity target = this.target;
        // A second call finds target already null and throws, because the saved views below have
        // already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so an overlapping second call hits the check above.
        this.target = null;

        // After this the activity's view fields are null, so any of its methods that touches a
        // view, such as a presenter callback arriving late, would find null.
        target.toolbar = null;
        target.state = null;
        target.swipe = null;
        target.id = null;
        target.table = null;
        target.date = null;
        target.requestor = null;
        target.site = null;
        target.purpose = null;
        target.nature = null;
        target.place = null;
        target.company = null;
        target.purpose_layout = null;
        target.nature_layout = null;
        target.place_layout = null;
        target.detail_data = null;
        target.recyclerView = null;
        target.total = null;
        target.arrow_detail = null;
        target.detail_layout = null;
        target.bank_name = null;
        target.account = null;
        target.beneficial = null;
        target.attach = null;
        target.approval = null;
        target.bank_data = null;
        target.arrow_bank = null;
        target.bank_layout = null;
        target.attach_total = null;
        target.approval_layout = null;
        target.btn_reject = null;
        target.btn_revise = null;
        target.btn_accept = null;
        target.btn_confirm = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous listener classes; each saved view is then released.
        rejectView.setOnClickListener(null);
        rejectView = null;
        reviseView.setOnClickListener(null);
        reviseView = null;
        acceptView.setOnClickListener(null);
        acceptView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        attachmentView.setOnClickListener(null);
        attachmentView = null;
    }
}
