/*
 * Shows a list of TicketDetail entries as material rows and turns a spinner choice into a
 * callback. onCreateViewHolder inflates a row whose views are bound in the holder.
 * onBindViewHolder fills the row's texts, picks a bar background from the type passed in, and
 * gives the row a fresh two-entry spinner. Choosing the first entry hands that row's TicketDetail
 * to the ItemActionListener.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.employee.mymaterial;

import net.pelnolia.mobile.R;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyMaterialEmployeeAdapter extends RecyclerView.Adapter<MyMaterialEmployeeAdapter.MyMaterialViewHolder> {

   /**
    * Stored as given, not copied, and read directly by getItemCount and onBindViewHolder, so it
    * must not be null.
    */
   private final List<TicketDetail> items  ;
   private final     ItemActionListener listener;
   private final String type;
   private final Context context;


    static class MyMaterialViewHolder extends RecyclerView.ViewHolder{

        @BindView View viewBar;
        @BindView TextView tv_product;
        @BindView TextView tv_region;
        @BindView TextView tv_qty;
        @BindView Spinner spinner;


        public MyMaterialViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);


        }
    }

    public MyMaterialEmployeeAdapter(List<TicketDetail> item, Context context, ItemActionListener listener, String type) {
        this.items = item;
        this.context=context;
        this.listener=listener;
        this.type=type;

    }

    @Override
    public void onBindViewHolder(MyMaterialViewHolder holder, final int position) {

        final TicketDetail ticketDetail = items.get(position);


        holder.tv_product.setText(ticketDetail.getAirline());
        holder.tv_region.setText(ticketDetail.getOrigin());
        holder.tv_qty.setText("Qty: "+ticketDetail.getSeatCount()+" "+ticketDetail.getDestination());

        // The comparison ignores case, so "store" also picks the first drawable and any other
        // value picks the second; a null type throws here.
        if(type.equalsIgnoreCase("Store")){
            holder.viewBar.setBackground(context.getDrawable(2131099808));

        }else{
            holder.viewBar.setBackground(context.getDrawable(2131100339));

        }


               // A new list, SimpleAdapter and listener are built on every bind, so a recycled
               // holder's spinner never keeps the previous row's TicketDetail.
               List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
        String[] values = new String[] { "Install Material", "Action" };
        for (int i = 0; i < values.length; i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("title", values[i]);

            aList.add(hm);
        }
        // With two entries listsize is 1, which serves as both the dropdown count and the index of
        // the preselected "Action" entry.
        final int listsize = aList.size() - 1 ;

        SimpleAdapter adapter = new SimpleAdapter(context, aList, R.layout.item_my_material_employee_01f1,
                new String[] { "title" }, new int[] {R.id.item_list_filter_task_name }) {


            // The last entry ("Action") only serves as the shown hint and is left out of the dropdown
            @Override
            public int getCount() {

                int count = listsize;

                return count;
            }
        };

        holder.spinner.setAdapter(adapter);

        // Index 1 shows "Action" without offering it, and because the listener only acts on index
        // 0, this initial selection fires no callback.
        holder.spinner.setSelection(listsize);

        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only index 0, "Install Material", triggers the callback, and the second argument
                // is always an empty string.
                if(position==0){

                    listener.onItemAction(ticketDetail,"");

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }

    @Override
    public MyMaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_material_employee_01fe, parent, false);
        return new MyMaterialViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



}
