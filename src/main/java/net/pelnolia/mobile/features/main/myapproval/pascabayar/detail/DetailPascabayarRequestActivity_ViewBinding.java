/*
 * Connects the activity's package-private view fields to the inflated layout by resource id, and
 * wires its three buttons to onRejectClick, onAcceptClick and onUploadClick. Each required view is
 * looked up in source and cast to the field's type. A missing view or wrong type fails with the
 * quoted field description. unbind reverses everything: it nulls every field, removes the three
 * click listeners, and can run only once.
 */
package net.pelnolia.mobile.features.main.myapproval.pascabayar.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

public class DetailPascabayarRequestActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw instead of clearing again.
     */
    private DetailPascabayarRequestActivity target;
    /**
     * The three button views are kept so unbind can remove the listeners it attached.
     */
    private View rejectView;
    private View approveView;
    private View uploadView;

    public DetailPascabayarRequestActivity_ViewBinding(DetailPascabayarRequestActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field in the message, when the id
        // is missing from source or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_toolbar, "field 'toolbar'", Toolbar.class);
        target.id = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_id, "field 'id'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_date, "field 'date'", TextView.class);
        target.operator = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_operator, "field 'operator'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_total, "field 'total'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_status, "field 'status'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_recycler, "field 'recyclerView'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_state, "field 'state'", MultiStateView.class);
        target.approval = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_approval, "field 'approval'", LinearLayout.class);

        View view;
        // The view is fetched once and then cast, because the same button needs both a field
        // assignment and a click listener.
        view = Utils.findRequiredView(source, R.id.pascabayar_detail_reject, "field 'reject' and method 'onRejectClick'");
        target.reject = Utils.castView(view, R.id.pascabayar_detail_reject, "field 'reject'", Button.class);
        rejectView = view;
        // A debouncing listener drops a repeat click that arrives before its reset runs, so a
        // double tap opens only one confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRejectClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.pascabayar_detail_accept, "field 'approve' and method 'onAcceptClick'");
        target.approve = Utils.castView(view, R.id.pascabayar_detail_accept, "field 'approve'", Button.class);
        approveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAcceptClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.pascabayar_detail_upload, "field 'upload' and method 'onUploadClick'");
        target.upload = Utils.castView(view, R.id.pascabayar_detail_upload, "field 'upload'", Button.class);
        uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUploadClick();
            }
        });

        target.reject_title = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_reject_title, "field 'reject_title'", TextView.class);
        target.reject_layout = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_reject_layout, "field 'reject_layout'", LinearLayout.class);
        target.reject_reason = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_reject_reason, "field 'reject_reason'", TextView.class);
        target.attachment_layout = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_attachment_layout, "field 'attachment_layout'", LinearLayout.class);
        target.attachment_view = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_attachment_view, "field 'attachment_view'", LinearLayout.class);
        target.attachment_arrow = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_attachment_arrow, "field 'attachment_arrow'", ImageView.class);
        target.attachment = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_attachment, "field 'attachment'", ExpandableRelativeLayout.class);
        target.attachment_invoice = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_attachment_invoice, "field 'attachment_invoice'", LinearLayout.class);
        target.attachment_pajak = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_attachment_pajak, "field 'attachment_pajak'", LinearLayout.class);
        target.pajak_add = Utils.findRequiredViewAsType(source, R.id.pascabayar_detail_attachment_pajak_add, "field 'pajak_add'", ImageView.class);
    }

    /**
     * target is cleared before the fields, so any later call reaches the "already cleared" branch.
     */
    @Override
    public void unbind() {
        DetailPascabayarRequestActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.toolbar = null;
            target.id = null;
            target.date = null;
            target.operator = null;
            target.total = null;
            target.status = null;
            target.recyclerView = null;
            target.swipe = null;
            target.state = null;
            target.approval = null;
            target.reject = null;
            target.approve = null;
            target.upload = null;
            target.reject_title = null;
            target.reject_layout = null;
            target.reject_reason = null;
            target.attachment_layout = null;
            target.attachment_view = null;
            target.attachment_arrow = null;
            target.attachment = null;
            target.attachment_invoice = null;
            target.attachment_pajak = null;
            target.pajak_add = null;
            // Removing the listeners stops these views from keeping references to the activity
            // after unbind.
            rejectView.setOnClickListener(null);
            rejectView = null;
            approveView.setOnClickListener(null);
            approveView = null;
            uploadView.setOnClickListener(null);
            uploadView = null;
        }
    }
}
