/*
 * Shows a list of ticket details in a RecyclerView, with one row for each list entry. Each bind
 * fills four text views from its entry and tints the side bar when the mode is Sending. It also
 * gives the row a spinner whose Cancel choice passes that entry to the shared listener with an
 * empty action string. The list is kept as passed in, so the row count follows its size whenever
 * it is asked.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.sending;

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

public class SendingWarehouseAdapter extends RecyclerView.Adapter<SendingWarehouseAdapter.OnWarehouseViewHolder> {

    private final List<TicketDetail> items;
    private final Context context;
    private final ItemActionListener listener;
    /**
     * Compared against "Sending" without regard to case on every bind.
     */
    private final String mode;

    public SendingWarehouseAdapter(List<TicketDetail> items, Context context, ItemActionListener listener, String mode) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public SendingWarehouseAdapter.OnWarehouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_material_employee_01fe, parent, false);
        return new SendingWarehouseAdapter.OnWarehouseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SendingWarehouseAdapter.OnWarehouseViewHolder h, final int p) {
        final TicketDetail ticket = items.get(p);

        h.tv_name.setText(ticket.getAirline());
        h.tv_region.setText(ticket.getOrigin());
        // The quantity line joins the seat count and the destination with a space; for example, a
        // count of 3 and a destination of "pcs" give "Qty: 3 pcs".
        h.tv_qty.setText("Qty: " + ticket.getSeatCount() + " " + ticket.getDestination());
        h.tv_location_to.setText("To: " + ticket.getBookingCode());

        // Only the Sending mode sets the bar colour; any other mode leaves the bar's current
        // background as it is.
        if (mode.equalsIgnoreCase("Sending")) {
            h.viewBar.setBackground(context.getDrawable(R.color.orange));
        }

        String[] buttons = {"Cancel", "Action"};
        int size = buttons.length;

        List<Map<String, String>> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Map<String, String> item = new HashMap<>();
            item.put("title", buttons[i]);
            data.add(item);
        }

        // With two entries, size is 2 and lastIndex is 1. getCount below reports 1, so the
        // dropdown lists only Cancel, and Action stays out of the list.
        int lastIndex = size - 1;

        SimpleAdapter adapter = new SimpleAdapter(
                context,
                data,
                R.layout.item_my_material_employee_01f1,
                new String[]{"title"},
                new int[]{R.id.tv_spinner}
        ) {
            @Override
            public int getCount() {
                return lastIndex;  // hide last item
            }
        };

        h.spinner.setAdapter(adapter);
        // Asks for index 1, the Action entry, which lies past the count that the adapter reports.
        h.spinner.setSelection(lastIndex);

        h.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
               // Only position 0, Cancel, reaches the listener, with this row's ticket and an
               // empty string; any other position is ignored.
               if (pos == 0) {
                   listener.onItemAction(ticket, "");
               }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class OnWarehouseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_region)
        TextView tv_region;
        @BindView(R.id.tv_qty)
        TextView tv_qty;
        @BindView(R.id.tv_location_to)
        TextView tv_location_to;
        @BindView(R.id.spinner)
        Spinner spinner;
        @BindView(R.id.viewBar)
        View viewBar;
        public OnWarehouseViewHolder(View view) {
            super(view);
            // Fills the annotated fields from this row view through the binding class; a missing
            // view throws here.
            ButterKnife.bind(this, view);
        }
    }
}
