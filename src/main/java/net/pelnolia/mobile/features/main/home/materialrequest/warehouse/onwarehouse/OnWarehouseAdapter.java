/*
 * Feeds a RecyclerView with ticket details and turns a per-row spinner choice into a callback.
 * Each bound row shows airline, origin and a quantity line of seat count plus destination. The
 * row's bar is tinted when the adapter type is On_Warehouse, and each row gets a new spinner
 * adapter whose last label is a hidden prompt. Picking Send or Assign passes the row's
 * TicketDetail and that label to the shared listener.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.onwarehouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ItemActionListener;
import app.materialrequest.model.TicketDetail;

import net.pelnolia.mobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnWarehouseAdapter extends RecyclerView.Adapter<OnWarehouseAdapter.OnWarehouseViewHolder> {

    /**
     * Kept by reference as given; getItemCount and onBindViewHolder read it directly.
     */
    private final List<TicketDetail> items;

    private final Context context;
    private final ItemActionListener listener;
    private final String type;

    public OnWarehouseAdapter(List<TicketDetail> items, Context context, ItemActionListener listener, String type) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public OnWarehouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_onwarehouse, parent ,false);
        return new OnWarehouseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OnWarehouseViewHolder holder, final int position) {
        final TicketDetail item = items.get(position);
        holder.tv_name.setText(item.getAirline());
        holder.tv_region.setText(item.getOrigin());
        holder.tv_qty.setText("Qty: "+item.getSeatCount()+" "+item.getDestination());

        // The match ignores case, and type must not be null or this call throws. For other types
        // this code leaves the bar background unchanged.
        if(this.type.equalsIgnoreCase("On_Warehouse")){
            holder.viewBar.setBackground(context.getDrawable(2131099811));
        }

        // The last entry acts as the hint and is hidden from the dropdown
        String[] colors = {"Send", "Assign", "Action"};
        List<Map<String, Object>> dataSpinner = new ArrayList<>();

        for (int i = 0; i <= (colors.length-1); i++) {
            Map<String, Object> item1 = new HashMap<String, Object>();
            item1.put("title", colors[i]);

            dataSpinner.add(item1);
        }

        // With three labels, count is 2. getCount reports 2, so the dropdown lists only Send and
        // Assign, while setSelection(2) still shows Action in the closed spinner.
        final int count = dataSpinner.size() - 1;
        final SimpleAdapter adapter = new SimpleAdapter(context,dataSpinner, R.layout.item_spinner, new String[]{"title"},new int[]{R.id.title_item}) {
            @Override
            public int getCount() {
                return count;
            }
        };

        holder.spinner.setAdapter(adapter);
        holder.spinner.setSelection(count);
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                // Only positions 0 and 1 map to actions. Position 2, the Action prompt, matches no
                // case, so selecting it never calls the listener.
                switch (pos) {
                    case 0:
                        listener.onItemAction(item,"Send");
                        break;
                    case 1:
                        listener.onItemAction(item,"Assign");
                        break;
                }
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The constructor binds the fields once per holder. Recycled holders reuse the same views, and
     * only onBindViewHolder changes their content.
     */
    static class OnWarehouseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_region)
        TextView tv_region;
        @BindView(R.id.tv_qty)
        TextView tv_qty;
        @BindView(R.id.spinner)
        Spinner spinner;

        @BindView(R.id.viewBar)
        View viewBar;

        public OnWarehouseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
