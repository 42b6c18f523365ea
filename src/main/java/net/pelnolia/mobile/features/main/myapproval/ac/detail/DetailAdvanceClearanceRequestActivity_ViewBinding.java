package net.pelnolia.mobile.features.main.myapproval.ac.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

public class DetailAdvanceClearanceRequestActivity_ViewBinding implements Unbinder {
    private DetailAdvanceClearanceRequestActivity target;

    private View rejectView;

    private View acceptView;

    public DetailAdvanceClearanceRequestActivity_ViewBinding(final DetailAdvanceClearanceRequestActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from the layout or the view has
        // another type. A layout change that drops one of these ids therefore fails at bind time
        // rather than later.
        target.toolbar = Utils.findRequiredViewAsType(source, 2131361898, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, 2131361891, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, 2131361890, "field 'state'", MultiStateView.class);
        target.title_number = Utils.findRequiredViewAsType(source, 2131361895, "field 'title_number'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, 2131361872, "field 'number'", TextView.class);
        target.title_info = Utils.findRequiredViewAsType(source, 2131361893, "field 'title_info'", TextView.class);
        target.info = Utils.findRequiredViewAsType(source, 2131361870, "field 'info'", LinearLayout.class);
        target.row_date = Utils.findRequiredViewAsType(source, 2131361883, "field 'row_date'", TableRow.class);
        target.date = Utils.findRequiredViewAsType(source, 2131361867, "field 'date'", TextView.class);
        target.row_requestor = Utils.findRequiredViewAsType(source, 2131361888, "field 'row_requestor'", TableRow.class);
        target.requestor = Utils.findRequiredViewAsType(source, 2131361881, "field 'requestor'", TextView.class);
        target.row_po = Utils.findRequiredViewAsType(source, 2131361887, "field 'row_po'", TableRow.class);
        target.po = Utils.findRequiredViewAsType(source, 2131361876, "field 'po'", TextView.class);
        target.row_crf = Utils.findRequiredViewAsType(source, 2131361882, "field 'row_crf'", TableRow.class);
        target.crf = Utils.findRequiredViewAsType(source, 2131361866, "field 'crf'", TextView.class);
        target.row_pcode = Utils.findRequiredViewAsType(source, 2131361885, "field 'row_pcode'", TableRow.class);
        target.pcode = Utils.findRequiredViewAsType(source, 2131361874, "field 'pcode'", TextView.class);
        target.row_pname = Utils.findRequiredViewAsType(source, 2131361886, "field 'row_pname'", TableRow.class);
        target.pname = Utils.findRequiredViewAsType(source, 2131361875, "field 'pname'", TextView.class);
        target.title_amount = Utils.findRequiredViewAsType(source, 2131361892, "field 'title_amount'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, 2131361901, "field 'amount'", LinearLayout.class);
        target.gross = Utils.findRequiredViewAsType(source, 2131361869, "field 'gross'", TextView.class);
        target.wht = Utils.findRequiredViewAsType(source, 2131361904, "field 'wht'", TextView.class);
        target.vat = Utils.findRequiredViewAsType(source, 2131361900, "field 'vat'", TextView.class);
        target.nett = Utils.findRequiredViewAsType(source, 2131361871, "field 'nett'", TextView.class);
        target.purpose_title = Utils.findRequiredViewAsType(source, 2131361897, "field 'purpose_title'", TextView.class);
        target.view_purpose = Utils.findRequiredViewAsType(source, 2131361903, "field 'view_purpose'", LinearLayout.class);
        target.purpose = Utils.findRequiredViewAsType(source, 2131361878, "field 'purpose'", TextView.class);
        target.view_bank = Utils.findRequiredViewAsType(source, 2131361902, "field 'view_bank'", LinearLayout.class);
        target.bank_arrow = Utils.findRequiredViewAsType(source, 2131361863, "field 'bank_arrow'", ImageView.class);
        target.bank = Utils.findRequiredViewAsType(source, 2131361861, "field 'bank'", ExpandableRelativeLayout.class);
        target.bank_name = Utils.findRequiredViewAsType(source, 2131361864, "field 'bank_name'", TextView.class);
        target.bank_account = Utils.findRequiredViewAsType(source, 2131361862, "field 'bank_account'", TextView.class);
        target.bank_number = Utils.findRequiredViewAsType(source, 2131361865, "field 'bank_number'", TextView.class);
        target.row_payment_date = Utils.findRequiredViewAsType(source, 2131361884, "field 'row_payment_date'", TableRow.class);
        target.payment_date = Utils.findRequiredViewAsType(source, 2131361873, "field 'payment_date'", TextView.class);
        target.attachment = Utils.findRequiredViewAsType(source, 2131361859, "field 'attachment'", CardView.class);
        target.project_title = Utils.findRequiredViewAsType(source, 2131361896, "field 'project_title'", TextView.class);
        target.project_list = Utils.findRequiredViewAsType(source, 2131361877, "field 'project_list'", RecyclerView.class);
        target.item_title = Utils.findRequiredViewAsType(source, 2131361894, "field 'item_title'", TextView.class);
        target.item_list = Utils.findRequiredViewAsType(source, 2131361879, "field 'item_list'", RecyclerView.class);
        // item_separator is declared as a plain View, so no cast is needed.
        target.item_separator = Utils.findRequiredView(source, 2131361889, "field 'item_separator'");
        target.item_total = Utils.findRequiredViewAsType(source, 2131361899, "field 'item_total'", LinearLayout.class);
        target.expense = Utils.findRequiredViewAsType(source, 2131361868, "field 'expense'", TextView.class);
        target.advance_finance = Utils.findRequiredViewAsType(source, 2131361857, "field 'advance_finance'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, 2131361860, "field 'balance'", TextView.class);
        target.approval = Utils.findRequiredViewAsType(source, 2131361858, "field 'approval'", LinearLayout.class);
        // Reject and accept are first looked up as plain views so the same reference can be kept
        // in rejectView and acceptView for unbind.
        view = Utils.findRequiredView(source, 2131361880, "field 'reject' and method 'onRejectClick'");
        target.reject = Utils.castView(view, 2131361880, "field 'reject'", Button.class);
        rejectView = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
        // opens the confirmation dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRejectClick();
            }
        });
        view = Utils.findRequiredView(source, 2131361856, "field 'accept' and method 'onAcceptClick'");
        target.accept = Utils.castView(view, 2131361856, "field 'accept'", Button.class);
        acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAcceptClick();
            }
        });
    }

    /**
     * Unbind may be called only once. A second call throws because target has already been
     * cleared.
     */
    @Override
    public void unbind() {
        DetailAdvanceClearanceRequestActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first so the check above catches a repeat call. The listeners are
            // then removed through the saved views, because target.reject and target.accept are
            // already null by that point.
            this.target = null;
            target.toolbar = null;
            target.swipe = null;
            target.state = null;
            target.title_number = null;
            target.number = null;
            target.title_info = null;
            target.info = null;
            target.row_date = null;
            target.date = null;
            target.row_requestor = null;
            target.requestor = null;
            target.row_po = null;
            target.po = null;
            target.row_crf = null;
            target.crf = null;
            target.row_pcode = null;
            target.pcode = null;
            target.row_pname = null;
            target.pname = null;
            target.title_amount = null;
            target.amount = null;
            target.gross = null;
            target.wht = null;
            target.vat = null;
            target.nett = null;
            target.purpose_title = null;
            target.view_purpose = null;
            target.purpose = null;
            target.view_bank = null;
            target.bank_arrow = null;
            target.bank = null;
            target.bank_name = null;
            target.bank_account = null;
            target.bank_number = null;
            target.row_payment_date = null;
            target.payment_date = null;
            target.attachment = null;
            target.project_title = null;
            target.project_list = null;
            target.item_title = null;
            target.item_list = null;
            target.item_separator = null;
            target.item_total = null;
            target.expense = null;
            target.advance_finance = null;
            target.balance = null;
            target.approval = null;
            target.reject = null;
            target.accept = null;

            rejectView.setOnClickListener(null);
            rejectView = null;
            acceptView.setOnClickListener(null);
            acceptView = null;
        }
    }
}
