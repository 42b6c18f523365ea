/*
 * Lists a request's material items in a RecyclerView, one item_detail_material row per
 * MaterialItem. onCreateViewHolder inflates the row, and the holder binds its three text views
 * through ButterKnife. onBindViewHolder fills them with the product name, a quantity line and a
 * remark line. The list is kept by reference, so its size and contents are read on each count and
 * bind.
 */
package net.pelnolia.mobile.features.main.home.material_request.history.detail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.pelnolia.mobile.R;

import model.MaterialItem;

public class HistoryDetailItemAdapter extends RecyclerView.Adapter<HistoryDetailItemAdapter.HistoryDetailViewHolder>{

    private final Activity activity;
    private final List<MaterialItem> items;

    public HistoryDetailItemAdapter(Activity activity, List<MaterialItem> items){
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull net.pelnolia.mobile.features.main.home.material_request.history.detail.HistoryDetailItemAdapter.HistoryDetailViewHolder holder, int position) {
        MaterialItem i = items.get(position);
        holder.Product_Name.setText(i.getProductName());
        // For example, a quantity of 5 is shown as "Qty: 5 Pcs".
        holder.Quantity_material.setText("Qty: "+i.getQuantity()+" Pcs");
        // If getRemark returns null, string concatenation shows "Remark: null".
        holder.Remark.setText("Remark: "+i.getRemark());
    }

    @NonNull
    @Override
    public net.pelnolia.mobile.features.main.home.material_request.history.detail.HistoryDetailItemAdapter.HistoryDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets RecyclerView add the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_material, parent, false);
        return new net.pelnolia.mobile.features.main.home.material_request.history.detail.HistoryDetailItemAdapter.HistoryDetailViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class HistoryDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name) TextView Product_Name;
        @BindView(R.id.tv_quantity_material) TextView Quantity_material;
        @BindView(R.id.tv_remark) TextView Remark;

        public HistoryDetailViewHolder(@NonNull View view) {
            super(view);
            // Fills the three annotated fields from this row's view, so they are non-null before
            // any bind.
            ButterKnife.bind(this, view);
        }
    }
}
