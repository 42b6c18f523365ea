/*
 * Feeds a RecyclerView with one row per TicketDetail, inflating item_receive and filling four text
 * views from ticket fields. Each row also gets a spinner that lists only "Receive", while the
 * hidden "Action" entry is preselected as a prompt. Picking position 0 passes that row's ticket to
 * the ItemActionListener with an empty string. The mode string fixed at construction decides
 * whether every row's side bar is painted red.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.employee.toreceive;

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

public class ToReceiveEmpoyeeAdapter extends RecyclerView.Adapter<ToReceiveEmpoyeeAdapter.ToReceiveViewHolder>  {
    private final List<TicketDetail> items;
    private final Context context;
    private final ItemActionListener listener;
    private final String mode;



    /**
     * items is kept by reference, not copied, so getItemCount follows the caller's list. mode must
     * be non-null because onBindViewHolder calls equalsIgnoreCase on it.
     */
    public ToReceiveEmpoyeeAdapter(List<TicketDetail> items, Context context, ItemActionListener listener, String mode) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(final ToReceiveEmpoyeeAdapter.ToReceiveViewHolder holder, int position) {
        final TicketDetail ticket = items.get(position);
        holder.tv_product.setText(ticket.getAirline());
        holder.tv_region.setText(ticket.getOrigin());
        // Joins seat count and destination after the prefix, e.g. a count of 3 and destination
        // "box" give "Qty: 3 box".
        holder.tv_qty.setText("Qty: "+ticket.getSeatCount()+" "+ticket.getDestination());
        holder.tv_location_to.setText("From: "+ticket.getCurrency());

        // Matches "receive" in any letter case. Other modes leave the bar's background untouched,
        // and since mode is fixed per adapter, every row is treated the same.
        if(mode.equalsIgnoreCase("receive")) {
            holder.viewBar.setBackground(context.getDrawable(R.color.Red));
        }

        // Rebuilt on every bind. Each label becomes a one-key map under "title", which the
        // SimpleAdapter writes into spinner_txt of spinner_item_white.
        String[] dropitems = new String[] { "Receive","Action"};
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
            // count is 2 - 1 = 1 here, so the dropdown shows one entry even though lhmList holds
            // two maps.
            @Override
            public int getCount() {
                return count;
            }
        };


        holder.spinner.setAdapter(adapter);
        // Setting the initial selected item from list
        holder.spinner.setSelection(count);


        // Only position 0 reacts, so the prompt position 1 that the spinner may report when it
        // first lays out is ignored.
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int iActPos, long id) {
                if(iActPos==0){
                    // The ticket is captured per bind, so each row reports its own TicketDetail.
                    // Re-choosing an item that is already selected does not call onItemSelected
                    // again.
                    listener.onItemAction(ticket,"");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public ToReceiveEmpoyeeAdapter.ToReceiveViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // attachToRoot is false so the RecyclerView can attach the row itself. The position
        // argument is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive, parent, false);
        return new ToReceiveViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ToReceiveViewHolder extends RecyclerView.ViewHolder {



        @BindView(R.id.viewBar)
        View viewBar;
        @BindView(R.id.spinner)
        Spinner spinner;

        @BindView(R.id.tv_product)
        TextView tv_product;

        @BindView(R.id.tv_region)
        TextView tv_region;
        @BindView(R.id.tv_qty)
        TextView tv_qty;
        @BindView(R.id.tv_location_to)
        TextView tv_location_to;

        public ToReceiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
