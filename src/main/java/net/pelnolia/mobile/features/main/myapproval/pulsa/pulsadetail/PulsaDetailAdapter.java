/*
 * Shows a list of PostpaidItem entries as rows with phone number, name, project code, a formatted
 * nominal, a utilitation label and a coloured background. Rows are inflated from
 * item_approval_pulsa_detail, and the holder's constructor binds their views. onBindViewHolder
 * then fills them from the list the caller passed in, which is held by reference and not copied.
 * An item with a non-empty remark shows the remark marker and makes its row clickable, and a tap
 * hands the remark text to the RemarkListener.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsa.pulsadetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.RemarkListener;

import app.util.CurrencyFormatter;

import java.text.DecimalFormat;
import java.util.List;

import net.pelnolia.mobile.R;

import postpaid2.PostpaidItem;

public class PulsaDetailAdapter extends RecyclerView.Adapter<PulsaDetailAdapter.PulsaDetailViewHolder> {

    private final List<PostpaidItem> items;
    private final RemarkListener callback;
    /**
     * Used here only to load the two background drawables.
     */
    private final Context context;

    public PulsaDetailAdapter(Context context, List<PostpaidItem> items, RemarkListener callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public PulsaDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval_pulsa_detail, parent, false);
        return new PulsaDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PulsaDetailViewHolder holder, int position) {
        PostpaidItem item = items.get(position);

        holder.number.setText(item.getPhoneNumber());
        holder.name.setText(item.getName());
        holder.pcode.setText(item.getProjectCode());
        // The nominal is a numeric string. For example, "15000.75" parses to 15000.75, and "#"
        // prints no fraction digits with half-even rounding, giving "15001" before
        // CurrencyFormatter and the "IDR " prefix. A non-numeric string makes parseDouble throw
        // NumberFormatException, which this try-less block does not catch.
        if (item.getNominal() != null) {
            DecimalFormat df = new DecimalFormat("#");
            String formatted = df.format(Double.parseDouble(item.getNominal()));
            holder.total.setText("IDR " + CurrencyFormatter.format(formatted));
        } else {
            // A null nominal shows the nominal_empty string resource instead of an amount.
            holder.total.setText(R.string.nominal_empty);
        }
        holder.util.setText(item.getUtilitation());

        // Any utilitation other than "Voice" (case-insensitive) gets the orange background. A null
        // utilitation counts as other than "Voice", and a null remark is treated as an empty
        // remark.
        try {
            if ("Voice".equalsIgnoreCase(item.getUtilitation())) {
                holder.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_blue));
            } else {
                holder.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_orange));
            }
            if (item.getRemark() != null && !item.getRemark().equals("")) {
                holder.remark.setVisibility(View.VISIBLE);
                // The listener goes on the whole row layout, so the remark frame only marks that a
                // remark exists.
                holder.layout.setOnClickListener(v -> onRemarkClick(item, v));
            } else {
                holder.remark.setVisibility(View.GONE);
                // A recycled holder must not keep the previous item's remark click
                holder.layout.setOnClickListener(null);
            }
        } catch (Exception e) {
            // An exception here is printed, and the row keeps the texts set above plus whatever
            // background or listener was set before the failure.
            e.printStackTrace();
        }
    }

    private void onRemarkClick(@NonNull PostpaidItem item, @NonNull View v) {
        // Reads the remark again at click time from the same item object that was checked at bind
        // time.
        callback.showRemarkDialog(item.getRemark());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The fields have no access modifier, so the binding class in this package can assign them.
     */
    static class PulsaDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView name;
        @BindView
        TextView number;
        @BindView
        TextView pcode;
        @BindView
        TextView total;
        @BindView
        TextView util;
        @BindView
        LinearLayout layout;
        @BindView
        FrameLayout bg;
        @BindView
        FrameLayout remark;

        public PulsaDetailViewHolder(View view) {
            super(view);
            // This fills the annotated fields, so it must finish before onBindViewHolder reads any
            // of them.
            ButterKnife.bind(this, view);
        }
    }
}
