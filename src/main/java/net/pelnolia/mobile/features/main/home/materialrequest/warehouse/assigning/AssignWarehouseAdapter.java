/*
 * Lists TicketDetail rows for a RecyclerView using the item_receive layout, writing airline,
 * origin, seat count with destination, and seat class into the text views. Each row gets a spinner
 * showing only "Cancel", with the hidden "Action" entry preselected as a prompt. Choosing position
 * 0 hands the ticket to the ItemActionListener with an empty string. When the mode given at
 * construction equals "Assigning" in any case, the side bar is painted LedRed.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.assigning;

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

public class AssignWarehouseAdapter extends RecyclerView.Adapter<AssignWarehouseAdapter.OnWarehouseViewHolder> {
    private final List<TicketDetail> items;
    private final Context context;
    private final ItemActionListener listener;
    private final String mode;


    /**
     * Stores items by reference. A null mode would make every bind throw when equalsIgnoreCase is
     * called.
     */
    public AssignWarehouseAdapter(List<TicketDetail> items, Context context, ItemActionListener listener, String mode) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(final OnWarehouseViewHolder holder, int position) {
        final TicketDetail ticket = items.get(position);
        holder.tv_name.setText(ticket.getAirline());
        holder.tv_region.setText(ticket.getOrigin());
        holder.tv_qty.setText("Qty: "+ticket.getSeatCount()+" "+ticket.getDestination());
        // The destination line comes from getSeatClass, e.g. a seat class "B" gives "To: B".
        holder.tv_location_to.setText("To: "+ticket.getSeatClass());




        // Applied only on a match. A non-matching mode leaves whatever background the bar already
        // has.
        if(mode.equalsIgnoreCase("Assigning")) {
            holder.viewBar.setBackground(context.getDrawable(R.color.LedRed));

        }

        // A fresh list and SimpleAdapter are built on every bind, each label stored under the
        // "title" key that maps onto spinner_txt.
        String[] dropitems = new String[] { "Cancel","Action"};
        List<Map<String, Object>> lhmList = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < dropitems.length; i++) {
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("title", dropitems[i]);
            lhmList.add(m);
        }

        // The last entry ("Action") is hidden from the list and serves as the initial prompt
        final int count = lhmList.size() - 1;
        SimpleAdapter adapter = new SimpleAdapter(context, lhmList,
                R.layout.spinner_item_white, new String[]{"title"}, new int[]{R.id.spinner_txt}){
            // count is 2 - 1 = 1, so only "Cancel" is listed, while setSelection(1) below still
            // points at "Action".
            @Override
            public int getCount() {
                return count;
            }
        };


        holder.spinner.setAdapter(adapter);
        // Setting the initial selected item from list
        holder.spinner.setSelection(count);


        // Position 0 is "Cancel". The prompt position 1 is ignored, so the first selection
        // reported for a freshly bound row does nothing.
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int iActPos, long id) {
                if(iActPos==0){
                    // ticket is the final local from this bind, so each row's spinner reports its
                    // own TicketDetail.
                    listener.onItemAction(ticket,"");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



    }

    @Override
    public OnWarehouseViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Reuses item_receive, so every id bound in OnWarehouseViewHolder must exist in that
        // layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive, parent, false);
        return new OnWarehouseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class OnWarehouseViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.viewBar)
        View viewBar;

        @BindView(R.id.tv_product)
        TextView tv_name;

        @BindView(R.id.tv_region)
        TextView tv_region;
        @BindView(R.id.tv_qty)
        TextView tv_qty;
        @BindView(R.id.tv_location_to)
        TextView tv_location_to;


        @BindView(R.id.spinner)
        Spinner spinner;

        public OnWarehouseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
