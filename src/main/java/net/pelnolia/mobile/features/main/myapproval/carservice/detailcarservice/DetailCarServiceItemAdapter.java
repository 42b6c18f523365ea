/*
 * Shows the repair items of a car service request as a numbered list and lets the screen add,
 * remove and re-price them. The adapter keeps the list passed to its constructor, so addItem,
 * removeItem and updateItemAmount change that same list object and then redraw every row. Row taps
 * and remove-icon taps are not handled here; they are forwarded to the ItemActionListener2 with
 * the row position and the item's description and actual amount.
 */
package net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ItemActionListener2;

import app.util.CurrencyFormatter;

import java.util.List;

import carrepair.CarRepairItem;

public class DetailCarServiceItemAdapter extends RecyclerView.Adapter<DetailCarServiceItemAdapter.DetailCarServiceItemViewHolder> {

    private final ItemActionListener2 listener;
    private final Context context;
    private final List<CarRepairItem> items;

    public DetailCarServiceItemAdapter(Context context,List<CarRepairItem> dataItem,ItemActionListener2 listener) {
        this.context = context;
        this.items = dataItem;
        this.listener = listener;
    }

    /**
     * Appends a row built from only a description and an actual amount, with every other
     * constructor argument zero or empty, then redraws the whole list.
     */
    public void addItem(String description , String nominal) {
        items.add(new CarRepairItem(0,0,description,
                0,0,"",
                0,"",0,
                "","0",nominal ));
        notifyDataSetChanged();
    }
    /**
     * index is a list position; outside 0 to size minus one, List.remove throws
     * IndexOutOfBoundsException before any redraw.
     */
    public void removeItem(int index) {
        items.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DetailCarServiceItemViewHolder holder, int position) {
        CarRepairItem item = items.get(position);
        // Numbers rows from one, so position 0 shows "1. ".
        holder.number.setText((position + 1) + ". ");
        holder.desc.setText(item.getDescription());
        holder.total.setText("IDR " + CurrencyFormatter.formatAmount(item.getNominalBiaya()));
        holder.estimation.setText(context.getString(2131887463) + " : IDR "
                + CurrencyFormatter.formatAmount(item.getEstimasiBiaya()));
        holder.nominal.setText(context.getString(2131887701) + " : IDR " + CurrencyFormatter.formatAmount(item.getNominalBiaya()));
        // Only newly added items (id 0) can be removed
        if (item.getId() != 0) {
            holder.removeView.setVisibility(View.GONE);
            holder.remove.setVisibility(View.GONE);
        } else {
            holder.removeView.setVisibility(View.VISIBLE);
            holder.remove.setVisibility(View.VISIBLE);
        }

        // Both listeners are set on every bind because holders are recycled across positions; the
        // captured position and item are those of this bind.
        holder.remove.setOnClickListener(v -> onRemoveClicked(position, item, v));
        holder.layout.setOnClickListener(v -> onItemClicked(position, item, v));
    }

    @Override
    public DetailCarServiceItemAdapter.DetailCarServiceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_car_service_item, parent, false);
        return new DetailCarServiceItemAdapter.DetailCarServiceItemViewHolder(v);
    }

    /**
     * Sets the amount on every item whose id matches, so duplicate ids are all updated. Type
     * "estimation" sets the estimate and "actual" the actual amount; any other value changes
     * nothing, and a null type throws NullPointerException at the switch. The list is redrawn even
     * when no item matched.
     */
    public void updateItemAmount(int id, String type, String amount) {
        for (CarRepairItem item : items) {
            if (item.getId() == id) {
                switch (type) {
                    case "estimation":
                        item.setEstimasiBiaya(amount);
                        break;
                    case "actual":
                        item.setNominalBiaya(amount);
                        break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the row widgets; ButterKnife.bind in the constructor fills the annotated fields from
     * the inflated row.
     */
    static class DetailCarServiceItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_car_details_layout)
        LinearLayout layout;
        @BindView(R.id.item_car_details_number)
        TextView number;
        @BindView(R.id.item_car_details_desc)
        TextView desc;
        @BindView(R.id.item_car_details_total)
        TextView total;
        @BindView(R.id.item_car_details_estimation)
        TextView estimation;
        @BindView(R.id.item_car_details_nominal)
        TextView nominal;
        @BindView(R.id.item_car_details_remove_view)
        View removeView;
        @BindView(R.id.item_car_details_remove)
        ImageView remove;

        public DetailCarServiceItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void onRemoveClicked(int position, CarRepairItem item, View v) {
        // The remove icon only asks the listener to confirm; the item stays in the list until
        // removeItem is called.
        listener.confirmDeleteItem(position, item.getDescription(), item.getNominalBiaya());
    }

    private void onItemClicked(int position, CarRepairItem item, View v) {
        listener.onRequestResult(position, item.getId(), item.getDescription(), item.getNominalBiaya());
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


}
