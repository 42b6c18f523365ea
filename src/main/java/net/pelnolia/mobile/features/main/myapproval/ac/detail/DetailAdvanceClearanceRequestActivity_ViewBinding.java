/*
 * Connects the activity's view fields to views found under a root view and wires the reject and
 * accept buttons to their click handlers. The constructor looks up each field by resource id,
 * assigns it directly on the activity and keeps the two button views. unbind reverses all of this:
 * it nulls every field, removes the two click listeners and clears its own reference, so it can
 * run only once.
 */
package net.pelnolia.mobile.features.main.myapproval.ac.detail;

import net.pelnolia.mobile.R;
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

/**
 * Keeps the activity so unbind can clear its fields. A null target means the binding has already
 * been released.
 */
public class DetailAdvanceClearanceRequestActivity_ViewBinding implements Unbinder {
    private DetailAdvanceClearanceRequestActivity target;

    /**
     * Kept so unbind can remove the click listener that the constructor set on this view.
     */
    private View rejectView;

    /**
     * Plays the same role as rejectView, for the accept button.
     */
    private View acceptView;

    /**
     * source is the root that is searched. Every lookup is required, so a missing view or a view
     * of the wrong class throws at once, with a message naming the field.
     */
    public DetailAdvanceClearanceRequestActivity_ViewBinding(final DetailAdvanceClearanceRequestActivity target, View source) {
        this.target = target;

        // Reused for the two button lookups that also need a click listener.
        View view;
        // The quoted text is used only in the error message when the lookup fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_006a, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_0063, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state_0062, "field 'state'", MultiStateView.class);
        target.title_number = Utils.findRequiredViewAsType(source, R.id.title_number, "field 'title_number'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number_0050, "field 'number'", TextView.class);
        target.title_info = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'title_info'", TextView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", LinearLayout.class);
        target.row_date = Utils.findRequiredViewAsType(source, R.id.row_date, "field 'row_date'", TableRow.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date_004b, "field 'date'", TextView.class);
        target.row_requestor = Utils.findRequiredViewAsType(source, R.id.row_requestor, "field 'row_requestor'", TableRow.class);
        target.requestor = Utils.findRequiredViewAsType(source, R.id.requestor_0059, "field 'requestor'", TextView.class);
        target.row_po = Utils.findRequiredViewAsType(source, R.id.row_po, "field 'row_po'", TableRow.class);
        target.po = Utils.findRequiredViewAsType(source, R.id.po, "field 'po'", TextView.class);
        target.row_crf = Utils.findRequiredViewAsType(source, R.id.row_crf, "field 'row_crf'", TableRow.class);
        target.crf = Utils.findRequiredViewAsType(source, R.id.crf, "field 'crf'", TextView.class);
        target.row_pcode = Utils.findRequiredViewAsType(source, R.id.row_pcode, "field 'row_pcode'", TableRow.class);
        target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode_0052, "field 'pcode'", TextView.class);
        target.row_pname = Utils.findRequiredViewAsType(source, R.id.row_pname, "field 'row_pname'", TableRow.class);
        target.pname = Utils.findRequiredViewAsType(source, R.id.pname_0053, "field 'pname'", TextView.class);
        target.title_amount = Utils.findRequiredViewAsType(source, R.id.title_amount, "field 'title_amount'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount_006d, "field 'amount'", LinearLayout.class);
        target.gross = Utils.findRequiredViewAsType(source, R.id.gross, "field 'gross'", TextView.class);
        target.wht = Utils.findRequiredViewAsType(source, R.id.wht, "field 'wht'", TextView.class);
        target.vat = Utils.findRequiredViewAsType(source, R.id.vat, "field 'vat'", TextView.class);
        target.nett = Utils.findRequiredViewAsType(source, R.id.nett, "field 'nett'", TextView.class);
        target.purpose_title = Utils.findRequiredViewAsType(source, R.id.purpose_title, "field 'purpose_title'", TextView.class);
        target.view_purpose = Utils.findRequiredViewAsType(source, R.id.view_purpose, "field 'view_purpose'", LinearLayout.class);
        target.purpose = Utils.findRequiredViewAsType(source, R.id.purpose_0056, "field 'purpose'", TextView.class);
        target.view_bank = Utils.findRequiredViewAsType(source, R.id.view_bank, "field 'view_bank'", LinearLayout.class);
        target.bank_arrow = Utils.findRequiredViewAsType(source, R.id.bank_arrow_0047, "field 'bank_arrow'", ImageView.class);
        target.bank = Utils.findRequiredViewAsType(source, R.id.bank_0045, "field 'bank'", ExpandableRelativeLayout.class);
        target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name_0048, "field 'bank_name'", TextView.class);
        target.bank_account = Utils.findRequiredViewAsType(source, R.id.bank_account_0046, "field 'bank_account'", TextView.class);
        target.bank_number = Utils.findRequiredViewAsType(source, R.id.bank_number_0049, "field 'bank_number'", TextView.class);
        target.row_payment_date = Utils.findRequiredViewAsType(source, R.id.row_payment_date, "field 'row_payment_date'", TableRow.class);
        target.payment_date = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'payment_date'", TextView.class);
        target.attachment = Utils.findRequiredViewAsType(source, R.id.attachment_0043, "field 'attachment'", CardView.class);
        target.project_title = Utils.findRequiredViewAsType(source, R.id.project_title, "field 'project_title'", TextView.class);
        target.project_list = Utils.findRequiredViewAsType(source, R.id.project_list, "field 'project_list'", RecyclerView.class);
        target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
        target.item_list = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'item_list'", RecyclerView.class);
        // item_separator is declared as a plain View, so it needs no cast and uses
        // findRequiredView.
        target.item_separator = Utils.findRequiredView(source, R.id.item_separator, "field 'item_separator'");
        target.item_total = Utils.findRequiredViewAsType(source, R.id.item_total, "field 'item_total'", LinearLayout.class);
        target.expense = Utils.findRequiredViewAsType(source, R.id.expense, "field 'expense'", TextView.class);
        target.advance_finance = Utils.findRequiredViewAsType(source, R.id.advance_finance, "field 'advance_finance'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.approval = Utils.findRequiredViewAsType(source, R.id.approval_0042, "field 'approval'", LinearLayout.class);
        // The button is looked up as a plain view first, so the same view can be cast for the
        // field and also given the listener. The message names both the field and the method that
        // need the view.
        view = Utils.findRequiredView(source, R.id.reject_0058, "field 'reject' and method 'onRejectClick'");
        target.reject = Utils.castView(view, R.id.reject_0058, "field 'reject'", Button.class);
        rejectView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open two
        // reject dialogs. Each click it accepts calls onRejectClick on the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRejectClick();
            }
        });
        // Repeats the same steps for accept, with clicks calling onAcceptClick.
        view = Utils.findRequiredView(source, R.id.accept_0040, "field 'accept' and method 'onAcceptClick'");
        target.accept = Utils.castView(view, R.id.accept_0040, "field 'accept'", Button.class);
        acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAcceptClick();
            }
        });
    }

    /**
     * Clears every binding made by the constructor. A second call throws, because target is
     * already null.
     */
    @Override
    public void unbind() {
        DetailAdvanceClearanceRequestActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The local copy lets the fields be cleared after the shared reference is dropped,
            // which is what marks the binding as released.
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

            // The listeners are removed through the stored views and not through the activity
            // fields, which are null by now. This is why the constructor kept the views.
            rejectView.setOnClickListener(null);
            rejectView = null;
            acceptView.setOnClickListener(null);
            acceptView = null;
        }
    }
}
