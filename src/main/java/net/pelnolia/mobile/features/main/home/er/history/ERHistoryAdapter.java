/*
 * Shows a list of Vacancy records as RecyclerView rows and reports taps through an
 * ERHistoryNavigator. The adapter keeps the caller's list itself, so the owner fills or clears
 * that list and then notifies the adapter. Each bind fills the title, employee count, project code
 * and a formatted date range, then picks the status badge text and background from the status
 * string. Tapping a row's bottom container passes that vacancy's id to the navigator's openDetail.
 */
package net.pelnolia.mobile.features.main.home.er.history;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ERHistoryNavigator;

import app.util.DateUtils;

import java.util.List;

import net.pelnolia.mobile.R;

import app.vacancy2.Vacancy;

public class ERHistoryAdapter extends RecyclerView.Adapter<ERHistoryAdapter.ERHistoryViewHolder> {

    private final ERHistoryNavigator navigator;
    private final Context context;
    /**
     * This is the same list instance the caller passed in, and getItemCount and onBindViewHolder
     * read it on every call.
     */
    private final List<Vacancy> items;

    public ERHistoryAdapter(Context context, List<Vacancy> items, ERHistoryNavigator navigator) {
        this.context = context;
        this.items = items;
        this.navigator = navigator;
    }

    @Override
    public ERHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_erhistory, parent, false);
        return new ERHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ERHistoryViewHolder holder, int position) {
        final Vacancy vacancy = items.get(position);
        String t = vacancy.getTitle();
        holder.title.setText(t);
        // For example, a total of 3 gives the text "3 Employee(s)".
        String e = String.format("%d Employee(s)",vacancy.getTotalEmployee());
        holder.employee.setText(e);
        String p = vacancy.getProjectCode();
        holder.pcode.setText(p);
        // Both dates are expected as yyyy-MM-dd and are shown as day, full month name and year,
        // joined by " - ".
        String r = DateUtils.reformatDate(vacancy.getStartDate(),"yyyy-MM-dd","dd MMMM yyyy") +
                " - " + DateUtils.reformatDate(vacancy.getEndDate(),"yyyy-MM-dd","dd MMMM yyyy");
        holder.range.setText(r);
        // The listener captures this row's vacancy, so a recycled holder gets a fresh listener on
        // each bind.
        holder.container.setOnClickListener(view -> onItemClick(vacancy,view));
        // A null status would throw in the string switch below, so it gets the same Null text and
        // yellow background as an unknown value and returns early.
        if (vacancy.getStatus() == null) {
            holder.status.setText("Null");
            holder.status_layout.setBackgroundColor(Color.YELLOW);
            return;
        }
        switch (vacancy.getStatus()) {
            case "ON":
                holder.status.setText(context.getText(2131887719));
                holder.status_layout.setBackground(holder.blue);
                break;
            case "OFF":
                holder.status.setText(context.getText(2131887717));
                holder.status_layout.setBackground(holder.grey);
                break;
            default:
                holder.status.setText("Null");
                holder.status_layout.setBackgroundColor(Color.YELLOW);
                break;
        }
    }

    private void onItemClick(Vacancy vacancy, View view) {
        int v = vacancy.getId();
        navigator.openDetail(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ERHistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bottom_container)
        LinearLayout container;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.employee)
        TextView employee;
        @BindView(R.id.pcode)
        TextView pcode;
        @BindView(R.id.range)
        TextView range;
        @BindView(R.id.status_layout)
        FrameLayout status_layout;
        @BindView(R.id.status)
        TextView status;
        @BindDrawable(R.drawable.blue)
        Drawable blue;
        @BindDrawable(R.drawable.round_grey_bg)
        Drawable grey;

        public ERHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
