/*
 * Lists a vacancy's detail rows, each showing vendor, position, level, description, applicant
 * count and a status badge. The adapter reads the list it was constructed with, which the detail
 * activity clears and refills before notifying. The context is used only to look up the badge text
 * for known statuses. Status handling matches the history list: ON and OFF get their own text and
 * background, and a null or any other value shows Null on yellow.
 */
package net.pelnolia.mobile.features.main.home.er.history.detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.pelnolia.mobile.R;

import app.response.vacancy.VacancyDetail;

public class ERHistoryDetailAdapter extends RecyclerView.Adapter<ERHistoryDetailAdapter.ERCartViewHolder> {

    private final List<VacancyDetail> items;
    private final Context context;

    ERHistoryDetailAdapter(List<VacancyDetail> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ERCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_erhistory_detail, parent, false);
        return new ERCartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ERCartViewHolder holder, int position) {
        final VacancyDetail itemCart = items.get(position);
        String v = itemCart.getVendor();
        holder.vendor.setText(v);
        String p = itemCart.getPosition();
        holder.position.setText(p);
        String l = itemCart.getLevel();
        holder.level.setText(l);
        String d = itemCart.getDetail();
        holder.detail.setText(d);
        // For example, an applicant count of 5 gives "5 Applicant(s)".
        String t = itemCart.getApplicant() + " Applicant(s)";
        holder.total.setText(t);
        // This check comes before the switch because switching on a null string throws. The early
        // return gives the same result as the default case.
        if (itemCart.getStatus() == null) {
            holder.status.setText("Null");
            holder.status_layout.setBackgroundColor(Color.YELLOW);
            return;
        }
        switch (itemCart.getStatus()) {
            case "ON":
                // The status text is read through the adapter's context, not the row view's.
                holder.status.setText(context.getText(2131887719));
                holder.status_layout.setBackground(holder.blue);
                break;
            case "OFF":
                holder.status.setText(context.getText(2131887717));
                holder.status_layout.setBackground(holder.grey);
                break;
            default:
                holder.status.setText("Null");
                holder.status_layout.setBackgroundColor(Color.YELLOW);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds one row's views plus the two badge drawables, all filled by ButterKnife.bind in the
     * constructor.
     */
    static class ERCartViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vendor)
        TextView vendor;
        @BindView(R.id.position)
        TextView position;
        @BindView(R.id.level)
        TextView level;
        @BindView(R.id.item_detail)
        TextView detail;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.item_status_layout)
        FrameLayout status_layout;
        @BindView(R.id.item_status)
        TextView status;
        @BindDrawable(R.drawable.blue)
        Drawable blue;
        @BindDrawable(R.drawable.round_grey_bg)
        Drawable grey;

        ERCartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
