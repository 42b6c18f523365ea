/*
 * Turns a list of EmployeeRecord rows into RecyclerView cards and forwards a card tap, as the
 * row's nik, to a DetailNavigator. The list and the navigator are fixed at construction. The list
 * activity builds a fresh adapter for each new result set rather than updating this one.
 */
package net.pelnolia.mobile.features.main.myapproval.idcard;

import net.pelnolia.mobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.DetailNavigator;
import app.employee.EmployeeRecord;
import app.util.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class IdCardApprovalAdapter extends RecyclerView.Adapter<IdCardApprovalAdapter.CardViewHolder>
{
    /**
     * Kept as passed in; getItemCount and onBindViewHolder read it directly, so any change to it
     * needs a notify call to reach the screen.
     */
    private final List<EmployeeRecord> items;
    private final DetailNavigator listener;

    public IdCardApprovalAdapter(List<EmployeeRecord> items, DetailNavigator listener)
    {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_id_card_approval, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position)
    {
        EmployeeRecord item = items.get(position);
        holder.status.setText(item.getOnProgress());
        // createdAt is parsed with the yyyy-MM-dd HH:mm:ss pattern and shown as day, full month
        // name, year and time.
        holder.createDate.setText(DateUtils.reformatDate(item.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm:ss"));
        holder.employee.setText(item.getEmployee());
        // A null admin shows the placeholder text instead of an empty field.
        holder.admin.setText((item.getAdmin() == null) ? "empty Admin" : item.getAdmin());
        holder.recruiter.setText(item.getRecruiter());
        // The lambda captures this row's item, so a recycled holder gets a new listener for its
        // new item on every bind.
        holder.layout.setOnClickListener(v -> onItemClick(item, v));

    }

    private void onItemClick(EmployeeRecord item, View v) {
        // String.valueOf turns the nik into the text that openDetail puts on the intent as an
        // extra.
        String nik = String.valueOf(item.getNikEmployee());
        listener.openDetail(nik);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    static class CardViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.item_card_layout)
        LinearLayout layout;
        @BindView(R.id.item_card_status)
        TextView status;
        @BindView(R.id.item_card_employee)
        TextView employee;
        @BindView(R.id.item_card_admin)
        TextView admin;
        @BindView(R.id.item_card_recruiter)
        TextView recruiter;
        @BindView(R.id.item_card_createdate)
        TextView createDate;

        public CardViewHolder(View v)
        {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
