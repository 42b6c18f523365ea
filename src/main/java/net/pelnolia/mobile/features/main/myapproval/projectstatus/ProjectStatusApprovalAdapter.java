/*
 * Shows each monthly report as a row with its progress status, who prepared it, and its month and
 * year. Tapping a row sends the report's hash to the DetailNavigator, which opens the detail
 * screen.
 */
package net.pelnolia.mobile.features.main.myapproval.projectstatus;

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

import java.util.List;

import net.pelnolia.mobile.R;

import report2.MonthlyReport;

public class ProjectStatusApprovalAdapter extends RecyclerView.Adapter<ProjectStatusApprovalAdapter.ProjectStatusViewHolder> {

    private final List<MonthlyReport> items;
    private final DetailNavigator listener;

    public ProjectStatusApprovalAdapter(List<MonthlyReport> items, DetailNavigator listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ProjectStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.template_st_two, parent, false);
        return new ProjectStatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProjectStatusViewHolder holder, int position) {
        final MonthlyReport item = items.get(position);
        holder.status.setText(item.getOnProgress());
        // A report with no preparer shows the fixed text "empty data" instead of an empty field.
        holder.preparedBy.setText(item.getPrepareBy() == null ? "empty data" : item.getPrepareBy());
        // The month and year are joined with a hyphen, read with the pattern MM-yyyy, and
        // rewritten as the full month name followed by the year.
        holder.timePeriod.setText(DateUtils.reformatDate(item.getMonth() + "-" + item.getYear(), "MM-yyyy", "MMMM yyyy"));
        // The item is captured at bind time, so a click always sends the hash of the report that
        // this row currently shows.
        holder.layout.setOnClickListener(view -> onItemClick(item, view));
    }

    private void onItemClick(MonthlyReport item, View view) {
        listener.openDetail(item.getHash());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ProjectStatusViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pReportItemLayout)
        LinearLayout layout;
        @BindView(R.id.pStTwo_status)
        TextView status;
        @BindView(R.id.pStTwo_prepared_by)
        TextView preparedBy;
        @BindView(R.id.pStTwo_time)
        TextView timePeriod;

        public ProjectStatusViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
