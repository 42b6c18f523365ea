/*
 * Shows material requests as rows in a RecyclerView and reports taps on a row. The activity passes
 * in the list it fills from the server, so rows appear once the activity notifies the adapter
 * after adding items. onCreateViewHolder inflates a row and binds its views through
 * MaterialViewHolder. onBindViewHolder copies one item's text into those views and sets a click
 * listener that sends the item's id to the ERHistoryNavigator. The row count is always the current
 * size of that shared list.
 */
package net.pelnolia.mobile.features.main.myapproval.materialrequest;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ERHistoryNavigator;

import java.util.List;

import materialmodel.MaterialRequestItem;

import net.pelnolia.mobile.R;

public class Material_ReqActivityAdapter extends RecyclerView.Adapter<Material_ReqActivityAdapter.MaterialViewHolder> {

    /**
     * The same list object the activity holds in items. The adapter never copies or changes it.
     */
    private final List<MaterialRequestItem> items;
    private final Activity activity;
    private final ERHistoryNavigator listener;


    public Material_ReqActivityAdapter(Activity activity, List<MaterialRequestItem> items, ERHistoryNavigator listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MaterialViewHolder holder, int position) {
        final MaterialRequestItem item = items.get(position);

        // Set item views based on your views and data model
        holder.mrf_number.setText(item.getMrfNumber());
        holder.proj_code.setText(item.getProjCode());
        // Site name and site id are joined with " - ". For example, a site name "Tower A" and id
        // "S01" show as "Tower A - S01".
        holder.site_name.setText(item.getSiteName()+ " - " + item.getSiteId());
        holder.req_date.setText(item.getRequestDate());
        holder.del_date.setText(item.getDeliveryDate());

        // A new listener is set on every bind, so a recycled row always opens the item it
        // currently shows.
        holder.layout.setOnClickListener(view -> onItemClick(item, view));

    }

    @Override
    public MaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View view = inflater.inflate(R.layout.layout_materialhistory, parent, false);

        // Return a new holder instance
        return new MaterialViewHolder(view);
    }

    /**
     * Only the item's id reaches the navigator; the clicked view is not used.
     */
    private void onItemClick(MaterialRequestItem item, View view) {
        listener.openDetail(item.getId());
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static, so it holds no reference to the adapter. ButterKnife fills its fields when the
     * holder is constructed.
     */
    static class MaterialViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.mrf_number)
        TextView mrf_number;
        @BindView(R.id.proj_code)
        TextView proj_code;
        @BindView(R.id.site_name)
        TextView site_name;
        @BindView(R.id.req_date)
        TextView req_date;
        @BindView(R.id.del_date)
        TextView del_date;

        public MaterialViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
