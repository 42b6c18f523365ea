/*
 * Shows each advance request item as an expandable card with its item cost, scope, site id, unique
 * id, ongoing approval and an IDR amount. Every bind also passes the whole list to the
 * CostListener so it can show a total. Each bind tints the card whose item cost and site id match
 * the selection given at construction, and resets the panel to collapsed. Tapping the header row
 * toggles the panel, and the panel's open and close callbacks rotate the arrow.
 */
package net.pelnolia.mobile.features.main.home.funds.history.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import java.util.List;


import app.advance.RequestItem;

import net.pelnolia.mobile.R;

import listeners.CostListener;

import app.util.AnimationUtils2;
import app.util.CurrencyFormatter;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

public class FundsHistoryDetailAdvanceCostAdapter
    extends RecyclerView.Adapter<FundsHistoryDetailAdvanceCostAdapter.DetailHistoryAdvanceViewHolder> {

  private final List<RequestItem> items;
  private final CostListener presenter;
  /**
   * Compared case-insensitively with each item's item cost (and selectedSiteId with its site id).
   * A null selection matches nothing, because equalsIgnoreCase returns false for null.
   */
  private         String selectedItemCost;
  private        String selectedSiteId;
  private final Context context;

  public FundsHistoryDetailAdvanceCostAdapter(final List<RequestItem> items,
      final CostListener presenter, final String selectedItemCost,
      final String selectedSiteId, final Context context) {
    this.items = items;
    this.presenter = presenter;
    this.selectedItemCost = selectedItemCost;
    this.selectedSiteId = selectedSiteId;
    this.context = context;
  }

  @NonNull
  @Override
  public DetailHistoryAdvanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View view =
        inflater.inflate(R.layout.adapter_custodian_funds_history_detail_advancecost, parent, false);
    return new DetailHistoryAdvanceViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull DetailHistoryAdvanceViewHolder holder, int position) {
    RequestItem item = items.get(position);

    holder.itemcost.setText(item.getItemCost());
    holder.sow.setText(item.getSow());
    holder.siteid.setText(item.getSiteId());
    holder.uniqueID.setText(item.getUniqueId());
    holder.approval.setText(item.getOngoingApproval());
    // The amount goes through String.valueOf before CurrencyFormatter, and "IDR " is always
    // prefixed whatever the formatter returns.
    holder.amountt.setText("IDR " + CurrencyFormatter.format(String.valueOf(item.getAmount())));
    // Runs on every bind with the full list, not just this item, so the listener receives the same
    // list again each time a row scrolls into view.
    presenter.showAmountTotal(items);

    // Highlight the entry matching the selected item cost and site.
    if (item.getItemCost().equalsIgnoreCase(selectedItemCost) && item.getSiteId()
        .equalsIgnoreCase(selectedSiteId)) {
      holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.cardColorBlue));
    } else {
      // Holders are recycled, so the non-matching branch must restore the background captured in
      // the holder constructor. Without it, a card reused from the highlighted row would stay
      // blue.
      holder.layout.setBackground(holder.defaultBackground);
    }
    // Collapsing on each bind means a reused holder never shows an expanded panel left over from
    // another item, and scrolling a row away discards its expansion.
    holder.lay_expand.collapse();
    holder.lay_for_expand.setOnClickListener(v -> toggleExpand(holder, v));
    // The listener is replaced on every bind, so it always rotates the arrow of the holder being
    // bound: from 0 to 180 degrees on open and back to 0 on close.
    holder.lay_expand.setListener(new ExpandableLayoutListenerAdapter() {
          @Override
          public void onClosed() {
            AnimationUtils2.createRotation(holder.arrow, 180, 0).start();
          }

          @Override
          public void onOpened() {
            AnimationUtils2.createRotation(holder.arrow, 0, 180).start();
          }
        }
    );
  }

  private static void toggleExpand(DetailHistoryAdvanceViewHolder holder, View v) {
    holder.lay_expand.toggle();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }


  static class DetailHistoryAdvanceViewHolder extends RecyclerView.ViewHolder {

    @BindView TextView itemcost;
    @BindView TextView sow;
    @BindView TextView siteid;
    @BindView TextView uniqueID;
    @BindView TextView approval;
    @BindView TextView amountt;
    @BindView CardView layout;
    @BindView LinearLayout lay_for_expand;
    @BindView ImageView arrow;
    @BindView ExpandableRelativeLayout lay_expand;
    Drawable defaultBackground;


    public DetailHistoryAdvanceViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Captured once, right after binding, as the card's original background so that
      // onBindViewHolder can undo the highlight on recycled holders.
      defaultBackground = layout.getBackground();
    }
  }
}
