/*
 * Shows a list of TicketDetail rows for a store warehouse screen, each with four text lines, a
 * side bar and a one-choice spinner. The caller owns the list, and getItemCount and
 * onBindViewHolder read it directly, so the adapter must be notified after the list changes.
 * Picking the spinner's first entry passes that row's TicketDetail to the shared
 * ItemActionListener with an empty action string. The direction string, fixed at construction,
 * decides whether a row's bar is colored green.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.store;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.pelnolia.mobile.R;

import app.materialrequest.model.TicketDetail;

public class StoreWarehouseAdapter extends RecyclerView.Adapter <StoreWarehouseAdapter.OnWarehouseViewHolder> {
    private final List <TicketDetail> items;
    private final Context context;
    private final ItemActionListener listener;
    /**
     * Compared case-insensitively with "To_Store" in onBindViewHolder; it must not be null,
     * because equalsIgnoreCase is called on it.
     */
    private final String direction;

    public StoreWarehouseAdapter(List <TicketDetail> items, Context context, ItemActionListener listener,
                                 String direction) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.direction = direction;
    }

    @Override
    public void onBindViewHolder(OnWarehouseViewHolder holder, final int position) {
        int position1 = position;
        final TicketDetail data = items.get(position1);

        holder.tv_name.setText(data.getAirline());
        holder.tv_region.setText(data.getOrigin());
        // For example, a seat count of 3 and a destination of "X" produce "Qty: 3 X".
        holder.tv_qty.setText("Qty: " + data.getSeatCount() + " " + data.getDestination());
        holder.tv_location_to.setText("From: " + data.getCurrency());
        // Only the To_Store direction sets the bar; any other direction leaves the bar's
        // background untouched.
        if (direction.equalsIgnoreCase("To_Store")) {
            Drawable drawable = context.getDrawable(R.color.green_bar);
            holder.viewBar.setBackground(drawable);
        }

        // Both titles go into the spinner: "Store" is the only selectable entry and "Action" is
        // the hint.
        String [] title_items = new String[] {"Store", "Action"};

        List <HashMap<String, String>> aList = new ArrayList <> ();
        for (String title_item : title_items) {
            HashMap <String, String> hm = new HashMap <> ();
            hm.put("title", title_item);
            aList.add(hm);
        }

        // The last entry serves as a hint and is hidden from the dropdown
        int position2 = aList.size() - 1;
        SimpleAdapter sp_adapter = new SimpleAdapter(context, aList, R.layout.simple_spinner_item2,
                new String[] {"title"}, new int[] {R.id.textLocation}) {
            // With two titles, position2 is 1, so the dropdown reports one item and only "Store"
            // at index 0 can be chosen.
            @Override
            public int getCount() {
                return position2;
            }
        };
        holder.spinner.setAdapter(sp_adapter);
        // Starts on index 1, the "Action" hint, so each row shows the hint until the user makes a
        // choice.
        holder.spinner.setSelection(position2);

        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView <?> parent, View view, int position3, long id) {
                // Selection callbacks for the hint index are ignored, so only picking "Store"
                // reaches the listener.
                if (position3 == 0) {
                    listener.onItemAction(data, "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView <?> parent) {
            }
        });
    }

    @Override
    public OnWarehouseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewGroup recyclerView = viewGroup;
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_store_warehouse, recyclerView, false);
        return new OnWarehouseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class OnWarehouseViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_location_to;
        @BindView
        TextView tv_name;
        @BindView
        TextView tv_region;
        @BindView
        TextView tv_qty;
        @BindView
        Spinner spinner;
        @BindView
        View viewBar;

        public OnWarehouseViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through the generated
            // StoreWarehouseAdapter$OnWarehouseViewHolder_ViewBinding, which is why these fields
            // are not private.
            ButterKnife.bind(this, view);
        }
    }
}
