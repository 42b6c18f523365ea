/*
 * Lists sites, each with its 1-based number, id, name, location, scope and estimated mandays.
 * Tapping a site filters that site's work items into ItemCost entries and passes them to the
 * DetailTalroFenView through showApprovalSteps. A single entries list is cleared and refilled on
 * every tap.
 */
package net.pelnolia.mobile.features.main.myapproval.talrofen.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.DetailTalroFenView;

import model.ItemCost;

import net.pelnolia.mobile.R;

import talrofen.SiteWorkItem;
import talrofen.WorkItem;

import java.util.ArrayList;
import java.util.List;

public class DetailTalroFenAdapter extends RecyclerView.Adapter<DetailTalroFenAdapter.DetailTalroFenViewHolder> {

    private final List<SiteWorkItem> sites;
    /**
     * Reused buffer: the same instance goes to the view on every tap, so a view that keeps it sees
     * its contents replaced by the next tap.
     */
    private final List<ItemCost> entries = new ArrayList<>();
    private final DetailTalroFenView view;
    private final Context context;

    public DetailTalroFenAdapter(Context context, List<SiteWorkItem> site, DetailTalroFenView view) {
        this.context = context;
        this.sites = site;
        this.view = view;
    }

    @Override
    public DetailTalroFenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_detail_sip_budget, parent, false);
        return new DetailTalroFenViewHolder(root);
    }

    @Override
    public void onBindViewHolder(DetailTalroFenViewHolder holder, int position) {
        final SiteWorkItem site = sites.get(position);
        // Display numbering is 1-based: position 0 shows "1. ".
        holder.number.setText((position + 1) + ". ");
        holder.site_id.setText(site.getSiteId());
        holder.site_name.setText(site.getSiteName());
        holder.location.setText(site.getLocation());
        holder.sow.setText(site.getSow());
        // The estimate is followed by the localized mandays label.
        holder.work.setText(site.getWorkEstimation() + " " + context.getString(R.string.label_mandays));
        // The lambda parameter view hides the field; refreshEntries still calls back through
        // this.view.
        holder.layout.setOnClickListener(view -> refreshEntries(site, view));
    }

    // Passes the clicked site's items with a positive amount to the view.
    private void refreshEntries(SiteWorkItem site, View view) {
        entries.clear();
        // getItem(), getUnit() and getNote() must not be null here, or the loop or
        // equalsIgnoreCase throws. Example: for site id "S1", an item with unit "s1", a note equal
        // to the site name and amount 3 is kept; the same item with amount 0 is dropped.
        for (WorkItem item : site.getItem()) {
            if (item.getUnit().equalsIgnoreCase(site.getSiteId()) && item.getNote().equalsIgnoreCase(site.getSiteName()) && item.getAmount() > 0) {
                entries.add(new ItemCost(item.getAmount(), item.getItemCost()));
            }
        }
        // Runs even when nothing matches, passing an empty list.
        this.view.showApprovalSteps(entries);
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }

    static class DetailTalroFenViewHolder extends RecyclerView.ViewHolder {
        @BindView
        LinearLayout layout;
        @BindView
        TextView number;
        @BindView
        TextView site_id;
        @BindView
        TextView site_name;
        @BindView
        TextView location;
        @BindView
        TextView sow;
        @BindView
        TextView work;

        public DetailTalroFenViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
