/*
 * Fills a VoucherDetailAdapter.VoucherDetailViewHolder from its row view: seven views found by id,
 * plus two colour ints resolved from the row's context. unbind clears only the seven view fields.
 * The grey and white ints stay as they are, because they are plain values that hold no view.
 */
package net.pelnolia.mobile.features.main.myapproval.voucher.voucherdetail;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import net.pelnolia.mobile.R;

import butterknife.internal.Utils;

public class VoucherDetailAdapter$VoucherDetailViewHolder_ViewBinding implements Unbinder
{
    private VoucherDetailAdapter.VoucherDetailViewHolder target;

    public VoucherDetailAdapter$VoucherDetailViewHolder_ViewBinding(
            VoucherDetailAdapter.VoucherDetailViewHolder target,
            View source)
    {
        this.target = target;

        // Throws if the row layout lacks one of these ids or holds a different view type, and the
        // quoted text names the field in the message.
        target.time = Utils.findRequiredViewAsType(source, R.id.dp_time, "field 'time'",
                TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.dp_date, "field 'date'",
                TextView.class);
        target.origin = Utils.findRequiredViewAsType(source, R.id.dp_origin, "field 'origin'",
                TextView.class);
        target.destination = Utils.findRequiredViewAsType(source, R.id.dp_destination, "field 'destination'",
                TextView.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'",
                CheckBox.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'layout'",
                LinearLayout.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'reason'",
                TextView.class);

        // Colours are read through the row view's own context, so they follow that context's theme
        // and configuration.
        Context context = source.getContext();

        // Resolved once per holder; onBindViewHolder uses grey for rejected rows and white for all
        // others.
        target.grey = ContextCompat.getColor(context,
                R.color.grey);
        target.white = ContextCompat.getColor(context,
                R.color.whiteColor);
    }

    @Override
    public void unbind()
    {
        VoucherDetailAdapter.VoucherDetailViewHolder target = this.target;
        // A second unbind on the same holder binding throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.date = null;
        target.origin = null;
        target.destination = null;
        target.cb = null;
        target.layout = null;
        target.reason = null;
    }
}
