/*
 * Shows the entries of a voucher as checkable rows and reports each user check or uncheck to an
 * ApprovalStepListener, along with the row's detail request id. onBindViewHolder fills the text
 * fields, then sets the checkbox state and background from the row's approval status, compared
 * case-insensitively. setSelectable and setItems both rebind every row through
 * notifyDataSetChanged. The selectable flag affects only rows with one of the five checkable
 * statuses.
 */
package net.pelnolia.mobile.features.main.myapproval.voucher.voucherdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ApprovalStepListener;

import app.util.DateUtils;

import java.util.List;

import net.pelnolia.mobile.R;

import voucher.VoucherDetail;

public class VoucherDetailAdapter extends RecyclerView.Adapter<VoucherDetailAdapter.VoucherDetailViewHolder>
{
    /**
     * Held by reference and replaced by setItems; getItemCount reads its size, so it must not be
     * null.
     */
    private List<VoucherDetail> items;
    private final ApprovalStepListener listener;
    /**
     * Starts true, so checkable rows are enabled until setSelectable(false) is called.
     */
    private boolean selectable = true;

    public VoucherDetailAdapter(List<VoucherDetail> items, ApprovalStepListener listener)
    {
        this.items = items;
        this.listener = listener;
    }

    public void setSelectable(boolean selectable)
    {
        this.selectable = selectable;
        // Rebinds all rows, because a row's enabled state is set only in onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final VoucherDetailViewHolder holder, int position)
    {
        final VoucherDetail v_details = items.get(position);
        // Both texts come from the same date value: one as hour and minute, the other as a long
        // date.
        holder.time.setText(DateUtils.extractHourMinute(v_details.getDate()));
        holder.date.setText(DateUtils.dateTimeToLongDate(v_details.getDate()));
        holder.origin.setText(v_details.getPickUp());
        holder.destination.setText(v_details.getDropOff());
        holder.reason.setText(v_details.getDescription());

        // A recycled row still carries the listener of its previous item
        holder.cb.setOnCheckedChangeListener(null);

        // Example: a status of "pm approved" matches regardless of case and gives a checked box,
        // enabled only while selectable is true, on white. "Reject" gives an unchecked, disabled
        // box on grey. Any other status, such as "Closed", gives an unchecked, disabled box on
        // white.
        if (v_details.getStatusApproval().equalsIgnoreCase("Request") ||
                v_details.getStatusApproval().equalsIgnoreCase("TL Approved") ||
                v_details.getStatusApproval().equalsIgnoreCase("PM Approved") ||
                v_details.getStatusApproval().equalsIgnoreCase("PM PC Approved") ||
                v_details.getStatusApproval().equalsIgnoreCase("SPM Approved"))
        {
            holder.cb.setChecked(true);
            holder.cb.setEnabled(selectable);
            holder.layout.setBackgroundColor(holder.white);

        }
        else if (v_details.getStatusApproval().equalsIgnoreCase("Reject"))
        {
            holder.cb.setChecked(false);
            holder.cb.setEnabled(false);
            holder.layout.setBackgroundColor(holder.grey);

            if (v_details.getStatusApproval().equalsIgnoreCase("Reject"))
            {
                // For rejected rows, the description set above is replaced by the R.string.reason
                // text.
                holder.reason.setText(R.string.reason);
            }
        }
        else
        {
            holder.cb.setChecked(false);
            holder.cb.setEnabled(false);
            holder.layout.setBackgroundColor(holder.white);
        }

        // Attached only after setChecked and setEnabled, so the state set during binding is never
        // reported and only later toggles reach onCheckChanged. The lambda captures this row's
        // item, not its position.
        holder.cb.setOnCheckedChangeListener((button, checked) -> onCheckChanged(v_details, button, checked));
    }

    @Override
    public VoucherDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.voucher_detail_adapter, parent, false);
        return new VoucherDetailViewHolder(v);
    }

    public void setItems(List<VoucherDetail> data)
    {
        this.items = data;
        notifyDataSetChanged();
    }

    /**
     * buttonView is not used; only the item's detail request id and the new checked state go to
     * the listener.
     */
    private void onCheckChanged(VoucherDetail detail, CompoundButton buttonView, boolean isChecked)
    {
        listener.onDetailChecked(detail.getDetailRequestId(), isChecked);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; grey and white are colour ints
     * resolved once per holder.
     */
    static class VoucherDetailViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.dp_time)
        TextView time;
        @BindView(R.id.dp_date)
        TextView date;
        @BindView(R.id.dp_origin)
        TextView origin;
        @BindView(R.id.dp_destination)
        TextView destination;
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.ll)
        LinearLayout layout;
        @BindView(R.id.tv_reason)
        TextView reason;

        @BindColor(R.color.grey)
        int grey;
        @BindColor(R.color.whiteColor)
        int white;

        public VoucherDetailViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
