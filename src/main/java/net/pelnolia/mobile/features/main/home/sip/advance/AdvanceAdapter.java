/*
 * Lists ApprovalItem entries as rows showing number, status, user and name, category with amount,
 * and request time. onBindViewHolder maps each status string to one of four color schemes and to a
 * click action. Statuses in the blue group open the record through callback.openDetail with its id
 * and status. Rejected, finished and all other statuses only show a toast.
 */
package net.pelnolia.mobile.features.main.home.sip.advance;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ClearanceActionListener;
import app.items.model.ApprovalItem;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.util.List;

import net.pelnolia.mobile.R;

public class AdvanceAdapter extends RecyclerView.Adapter<AdvanceAdapter.AdvanceViewHolder> {
    private final Context context;
    /**
     * Stored as the given reference. Binding and getItemCount read it directly, so changes to it
     * show after the adapter is notified.
     */
    private final List<ApprovalItem> items;
    private final ClearanceActionListener callback;

    public AdvanceAdapter(Context context, List<ApprovalItem> items, ClearanceActionListener callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public AdvanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cutie_sip_item, parent, false);
        return new AdvanceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdvanceViewHolder holder, int position) {

        final ApprovalItem item = items.get(position);
        holder.id.setText(item.getNoSip());
        holder.status.setText(item.getStatus());
        holder.name.setText(item.getUsername() +" - "+item.getNama());

        // A null, empty or "0" amount prints as IDR 0 without parsing. A value such as "0.0" still
        // goes through the parsing path.
        if (item.getJumlahNominal() != null && !item.getJumlahNominal().equalsIgnoreCase("") && !item.getJumlahNominal().equalsIgnoreCase("0")) {
            // The amount must parse as a number, or Double.parseDouble throws. The "#" pattern
            // drops fraction digits: "1500000.00" becomes "1500000" before CurrencyFormatter
            // groups it.
            String formatted = new DecimalFormat("#").format(Double.parseDouble(String.valueOf(item.getJumlahNominal())));
            holder.nominal.setText(item.getCategory() + " - IDR " + CurrencyFormatter.format(formatted));
        } else {
            // A char appended to a String joins as text, giving "<category> - IDR 0".
            holder.nominal.setText(item.getCategory() + " - IDR " + '0');
        }

        // The status must not be null, because a switch on a null String throws
        // NullPointerException. Matching is exact and case-sensitive.
        switch (item.getStatus()) {
            case "PA Checked and Confirmed":
            case "PA Check and Confirm":
            case "PA Import Mutasi":
            case "PA Imported Mutasi":
            case "SPM Approved":
            case "SPM Approval":
            case "Employee Clearance":
            case "Employee Requested":
            case "Employee Request":
                // Every branch sets the background, flag color, both reject views' visibility and
                // the click listener. Recycled holders would otherwise keep an earlier row's look
                // or action.
                holder.status_layout.setBackground(holder.status_blue);
                holder.flag.setBackgroundColor(holder.blue);
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                holder.layout.setOnClickListener((view) -> onItemClick(item, view));
                break;
            case "Reject":
            case "Rejected":
                holder.status_layout.setBackground(holder.status_red);
                holder.flag.setBackgroundColor(holder.red);
                holder.reject_flag.setVisibility(View.VISIBLE);
                holder.reject.setVisibility(View.VISIBLE);
                // Only rejected rows show the reject flag and text, filled from the item's reject
                // remark.
                holder.reject.setText(item.getRemarkReject());
                holder.layout.setOnClickListener((view) -> onRejectedClick(view));
                break;
            case "Finish":
            case "Finished":
                holder.status_layout.setBackground(holder.status_green);
                holder.flag.setBackgroundColor(holder.green);
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                holder.layout.setOnClickListener((view) -> onFinishedClick(view));
                break;
            // Any status not listed above, including a listed one in different letter case, gets
            // the orange scheme.
            default:
                holder.status_layout.setBackground(holder.status_orange);
                holder.flag.setBackgroundColor(holder.orange);
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                holder.layout.setOnClickListener((view) -> onOtherStatusClick(view));
                break;
        }


        // The request time comes as "yyyy-MM-dd HH:mm:ss" and is shown without seconds, with the
        // full month name.
        holder.date.setText(DateUtils.reformatDate(item.getTanggalRequest(),
                "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
    }

    private void onItemClick(ApprovalItem item, View view) {
        // The id is passed as a String, along with the row's status.
        callback.openDetail(String.valueOf(item.getId()), item.getStatus());
    }

    private void onRejectedClick(View view) {
        AppUtils.showToast(context, context.getString(R.string.history_sip_status_is_rejected));
    }

    private void onFinishedClick(View view) {
        AppUtils.showToast(context, context.getString(R.string.history_sip_status_is_finished));
    }

    private void onOtherStatusClick(View view) {
        AppUtils.showToast(context, context.getString(R.string.history_sip_status_is_under_process));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each holder binds its views, colors and drawables through ButterKnife in its constructor.
     * Colors and drawables are therefore loaded once per created holder, not per bind.
     */
    static class AdvanceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.status_layout)
        FrameLayout status_layout;
        @BindView(R.id.item_status)
        TextView status;
        @BindView(R.id.id)
        TextView id;
        @BindView(R.id.item_name)
        TextView name;
        @BindView(R.id.nominal)
        TextView nominal;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.flag)
        View flag;
        @BindView(R.id.reject_flag)
        View reject_flag;
        @BindView(R.id.reject)
        TextView reject;

        @BindColor(R.color.converse_tart_orange)
        int orange;
        @BindColor(R.color.texting_color_ripper)
        int red;
        @BindColor(R.color.cutie_blue)
        int blue;
        @BindColor(R.color.converse_japanese_laurel)
        int green;

        @BindDrawable(R.drawable.bg_status_orange)
        Drawable status_orange;
        @BindDrawable(R.drawable.bg_status_red)
        Drawable status_red;
        @BindDrawable(R.drawable.bg_status_blue)
        Drawable status_blue;
        @BindDrawable(R.drawable.bg_status_green)
        Drawable status_green;

        public AdvanceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
