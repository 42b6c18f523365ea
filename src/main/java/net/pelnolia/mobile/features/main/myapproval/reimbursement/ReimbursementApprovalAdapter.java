/*
 * Adapter that turns a list of ReimbursementItem into approval rows. Each row shows the number,
 * the reformatted request date, the requestor's name, a price and at most one type badge. A tap on
 * a row sends the item's id to the DetailNavigator passed in. The list and the navigator are fixed
 * when the adapter is built, and the activity replaces the whole adapter on each reload.
 */
package net.pelnolia.mobile.features.main.myapproval.reimbursement;

import net.pelnolia.mobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.DetailNavigator;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

import app.reimbursement3.ReimbursementItem;

public class ReimbursementApprovalAdapter
    extends RecyclerView.Adapter<ReimbursementApprovalAdapter.ReimbursementViewHolder> {

  /**
   * Held by reference and never copied, so the adapter shows whatever list the caller passed in.
   */
  private final List<ReimbursementItem> items;
  private final DetailNavigator clickListener;

  public ReimbursementApprovalAdapter(List<ReimbursementItem> items,
      DetailNavigator clickListener) {
    this.items = items;
    this.clickListener = clickListener;
  }

  @Override
  public ReimbursementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_reimbursement_approval, parent, false);

    return new ReimbursementViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ReimbursementViewHolder holder, int position) {
    ReimbursementItem item = items.get(position);
    holder.id.setText(item.getReimbursementNumber());
    // The date string is read as yyyy-MM-dd and displayed as dd MMMM yyyy by DateUtils.
    holder.date.setText(DateUtils.reformatDate(item.getDateRequest(),"yyyy-MM-dd", "dd MMMM yyyy"));
    holder.request.setText(item.getNamaRequestor());

      // The total arrives as a string. It is parsed to a double, and DecimalFormat("#") drops the
      // fraction using its default HALF_EVEN rounding, so "150000.50" gives "150000", "2.5" gives
      // "2" and "3.5" gives "4". Those digits go to CurrencyFormatter and get an "IDR " prefix. A
      // string that is not a number makes parseDouble throw NumberFormatException.
      if (item.getTotal() != null){
        DecimalFormat df = new DecimalFormat("#");
        String price = df.format(Double.parseDouble(item.getTotal()));

        holder.price.setText("IDR " + CurrencyFormatter.formatCurrency(price));
      } else {
        // When the total is null, a fixed string resource, given here by its numeric id, is shown
        // in place of a price.
        holder.price.setText(2131888090);
      }

    // Only EEF and GEF show a badge. Both badges are hidden first, so any other type shows none.
    holder.eef.setVisibility(View.GONE);
    holder.gef.setVisibility(View.GONE);
    switch (item.getReimbursementType()) {
      case "EEF":
        holder.eef.setVisibility(View.VISIBLE);
        break;
      case "GEF":
        holder.gef.setVisibility(View.VISIBLE);
        break;
    }

    // The listener is set again on every bind and captures the item for this position, so a
    // recycled holder always reports the item it was last bound to.
    holder.layout.setOnClickListener(view -> {
      onItemClicked(item, view);
    });
  }

  private void onItemClicked(ReimbursementItem item, View view) {
    // Only the item's reimbursement id is sent. ReimbursementApprovalActivity.openDetail turns it
    // into the "id" extra.
    clickListener.openDetail(item.getIdReimbursement());
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * The constructor binds the view fields once for each inflated row, so onBindViewHolder only has
   * to set text, visibility and listeners.
   */
  static class ReimbursementViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layout_0975) LinearLayout layout;
    @BindView(R.id.id_0974) TextView id;
    @BindView(R.id.date_0971) TextView date;
    @BindView(R.id.request_0977) TextView request;
    @BindView(R.id.price) TextView price;
    @BindView(R.id.gef) FrameLayout gef;
    @BindView(R.id.eef) FrameLayout eef;

    public ReimbursementViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
