/*
 * Shows history rows in a RecyclerView, drawing each HistoryRequestItem as labelled text plus a
 * status color, and passes a row tap to the navigator as the item's id. It keeps the list it is
 * given without copying it, so the owner changes that list and then notifies the adapter.
 */
package net.pelnolia.mobile.features.main.home.material_request.history;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ERHistoryNavigator;

import java.util.List;

import xl.HistoryRequestItem;

public class HistoryRequestAdapter extends RecyclerView.Adapter<HistoryRequestAdapter.CreateRequestViewHolder> {

    private final Context context;
    /**
     * This is the caller's own list, so getItemCount and onBindViewHolder see appends and clears
     * once the adapter is notified.
     */
    private final List<HistoryRequestItem> items;
    private final ERHistoryNavigator itemClickListener;

    public HistoryRequestAdapter(Context context, List<HistoryRequestItem> items, ERHistoryNavigator listener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = listener;
    }

    /**
     * The fields are package-visible so the binding class can fill them in during the constructor.
     */
    static class CreateRequestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_0bb5)
        LinearLayout layout;

        @BindView(R.id.viewBar)
        View viewBar;

        @BindView(R.id.status_0b37)
        TextView status;

        @BindView(R.id.item_mrf_number)
        TextView mrf_number;

        @BindView(R.id.item_project_code)
        TextView proj_code;

        @BindView(R.id.site_name_0b2b)
        TextView site_name;

        @BindView(R.id.item_request_date)
        TextView req_date;

        @BindView(R.id.item_delivery_date)
        TextView del_date;

        @BindView(R.id.layout_status)
        FrameLayout layout_status;

        public CreateRequestViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(CreateRequestViewHolder holder, int position) {
        HistoryRequestItem item = items.get(position);

        // Each label is a fixed English prefix joined to the raw item value, and the site name and
        // id are shown together, separated by a dash.
        holder.status.setText("Status: " + item.getStatus());
        holder.mrf_number.setText("MRF Number " + item.getMrfNumber());
        holder.proj_code.setText("Project Code: " + item.getProjectCode());
        holder.site_name.setText("Site: " + item.getSiteName() + " - " + item.getSiteId());
        holder.req_date.setText("Request Date: " + item.getRequestDate());
        holder.del_date.setText("Delivery Date: " + item.getDeliveryDate());

        // Matching is exact and case-sensitive: Reject gets red, Finish gets its own color, and
        // any other value, including an empty string, gets the default color on both the bar and
        // the status box. A null status throws NullPointerException at the switch.
        String status = item.getStatus();
        switch(status) {
            case "Reject":
                holder.viewBar.setBackground(context.getDrawable(R.color.red));
                holder.layout_status.setBackgroundColor(context.getResources().getColor(R.color.red));
            break;
            case "Finish":
                holder.viewBar.setBackground(context.getDrawable(2131099811));
                holder.layout_status.setBackgroundColor(context.getResources().getColor(2131099811));
            break;
            default:
                holder.viewBar.setBackground(context.getDrawable(2131099688));
                holder.layout_status.setBackgroundColor(context.getResources().getColor(2131099688));
        }

        // The lambda captures this row's item, so a tap reports the id bound at that moment, and
        // rebinding a recycled holder replaces the listener.
        holder.layout.setOnClickListener(v -> onItemClick(item, v));
    }

    @Override
    public CreateRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_request, parent, false);

        CreateRequestViewHolder m = new CreateRequestViewHolder(v);
        return m;
    }

    /**
     * Only the id leaves the adapter; in this module the fragment uses it to open the detail
     * screen.
     */
    private void onItemClick(HistoryRequestItem item, View v) {
        itemClickListener.onItemClick(item.getId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
