/*
 * Shows each vacancy awaiting requisition approval as a row with project code, title, start date
 * and end date, and reports taps to a DetailNavigator with the vacancy id. It keeps the list it
 * was given, so the activity's clear and addAll calls change what it shows once
 * notifyDataSetChanged runs. The context is used only to read a fallback string.
 */
package net.pelnolia.mobile.features.main.myapproval.requisition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.DetailNavigator;

import app.util.DateUtils;

import app.vacancy.list.Vacancy;

import java.util.List;

import net.pelnolia.mobile.R;

public class RequisitionApprovalAdapter extends RecyclerView.Adapter<RequisitionApprovalAdapter.RequisitionViewHolder> {
    private final Context context;
    private final List<Vacancy> items;
    private final DetailNavigator listener;

    public RequisitionApprovalAdapter(List<Vacancy> items, DetailNavigator listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RequisitionViewHolder holder, int position) {
        final Vacancy item = items.get(position);
        holder.pcode.setText(item.getProjectCode());
        // A null or empty title is replaced by the request_error string, so a missing title does
        // not leave the row blank.
        holder.title.setText( (item.getTitle() != null && !item.getTitle().equalsIgnoreCase("")) ? item.getTitle() : context.getString(R.string.request_error));
        // Dates arrive as year-month-day text and are shown as day, full month name and year.
        holder._start.setText(DateUtils.reformatDate(item.getStartProject(), "yyyy-MM-dd", "dd MMMM yyyy"));
        holder._end.setText(DateUtils.reformatDate(item.getEndProject(), "yyyy-MM-dd", "dd MMMM yyyy"));
        // The listener is set again on each bind, so a reused holder reports the item it now
        // shows, not the one it held before.
        holder.layout.setOnClickListener(view -> onItemClick(item, view));
    }

    @Override
    public RequisitionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View requisitionView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_requisition_approval, parent, false);
        return new RequisitionViewHolder(requisitionView);
    }

    private void onItemClick(Vacancy item, View view) {
        // The id is passed on as text through String.valueOf.
        listener.openDetail(String.valueOf(item.getIdVacancy()));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RequisitionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout) LinearLayout layout;
        @BindView(R.id.pcode) TextView pcode;
        @BindView(R.id.title) TextView title;
        @BindView(R.id._start) TextView _start;
        @BindView(R.id._end) TextView _end;

        public RequisitionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
