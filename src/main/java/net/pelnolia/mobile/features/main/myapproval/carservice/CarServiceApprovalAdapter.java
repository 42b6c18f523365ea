/*
 * Turns the activity's OrderItem list into rows showing spk number, creation date, requestor,
 * driver and police number, and reports a row tap to a BudgetItemListener as the item id. The list
 * is held as passed, so the activity changes it and then notifies the adapter.
 */
package net.pelnolia.mobile.features.main.myapproval.carservice;

import net.pelnolia.mobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.BudgetItemListener;
import app.util.DateUtils;

import java.util.List;

import order.OrderItem;

public class CarServiceApprovalAdapter extends RecyclerView.Adapter<CarServiceApprovalAdapter.CarServiceViewHolder> {

    /**
     * Shared with the caller; getItemCount and binding read whatever the caller has put in it.
     */
    private final List<OrderItem> items;
    private final BudgetItemListener clickListener;

    public CarServiceApprovalAdapter(List<OrderItem> items, BudgetItemListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(CarServiceViewHolder holder, int position) {
        OrderItem item = items.get(position);
        holder.spk.setText(item.getSpkNumber());
        // createdAt is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as day, full month
        // name and year.
        holder.date.setText(DateUtils.reformatDate(item.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
        holder.request.setText(item.getRequestor());
        holder.driver.setText(item.getDriver());
        holder.nopol.setText(item.getPoliceNumber());
        // The listener is replaced on every bind, so a recycled row opens the item it now shows
        // rather than the one it showed before.
        holder.layout.setOnClickListener(v -> this.onItemClick(item, v));
    }

    @Override
    public CarServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_car_service_approval, parent, false);
        return new CarServiceViewHolder(view);
    }

    private void onItemClick(OrderItem item, View v) {
        // String.valueOf turns the id into the string form openDetail takes.
        clickListener.openDetail(String.valueOf(item.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Field views are filled by ButterKnife.bind in the constructor.
     */
    static class CarServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_0958)
        LinearLayout layout;
        @BindView(R.id.spk)
        TextView spk;
        @BindView(R.id.date_0956)
        TextView date;
        @BindView(R.id.request_095a)
        TextView request;
        @BindView(R.id.driver)
        TextView driver;
        @BindView(R.id.nopol)
        TextView nopol;

        public CarServiceViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
