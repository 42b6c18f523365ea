/*
 * Shows clearance items in a list and reports row taps to the ItemClickListener given at
 * construction. Each row shows a 1-based number, the SIP number, the requestor and the item cost
 * as stored. The gross and real amounts are parsed as doubles, rounded to whole numbers, formatted
 * by CurrencyFormatter and prefixed with IDR. Null, empty or "0" amounts go straight to "IDR 0"
 * without parsing.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance.detail;

import net.pelnolia.mobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ItemClickListener;

import clearance.ItemClearance;

import app.util.CurrencyFormatter;

import java.text.DecimalFormat;
import java.util.List;

public class DetailRequestClearanceItemAdapter extends RecyclerView.Adapter<DetailRequestClearanceItemAdapter.DetailRequestClearanceItemViewHolder> {

  private final List<ItemClearance> items;

  /**
   * Invoked on every row tap; a null listener would fail on the first click.
   */
  private final ItemClickListener listener;

  public DetailRequestClearanceItemAdapter(List<ItemClearance> items, ItemClickListener listener){
    this.items = items;
    this.listener = listener;
  }

  @Override
  public DetailRequestClearanceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View view = inflater.inflate(R.layout.item_detail_request_clearance_item, parent, false);
    final DetailRequestClearanceItemViewHolder holder = new DetailRequestClearanceItemViewHolder(view);
    return holder;
  }

  @Override
  public void onBindViewHolder(DetailRequestClearanceItemViewHolder holder, int position) {
    ItemClearance item = items.get(position);

    // + 1 because we display the number by incrementing originally zero based position
    holder.number.setText(String.valueOf(position+1) + ". ");
    holder.sip.setText(item.getSipNumber());
    holder.requestor.setText(item.getRequestor());

    // Only the exact text "0" is caught here; a value such as "0.00" goes through parsing and
    // formatting instead.
    if((item.getGross() == null) || item.getGross().equalsIgnoreCase("0") || item.getGross().equalsIgnoreCase("")){
      holder.gross.setText("IDR 0");
    } else {
      // DecimalFormat("#") drops the fraction and grouping with half-even rounding, e.g.
      // "1500000.75" becomes "1500001" before CurrencyFormatter sees it; non-numeric text makes
      // parseDouble throw.
      String gross = new DecimalFormat("#").format(Double.parseDouble(item.getGross()));
      holder.gross.setText("IDR " + CurrencyFormatter.formatCurrency(gross));
    }

    if((item.getRealAmount() == null) || item.getRealAmount().equalsIgnoreCase("0") || item.getRealAmount().equalsIgnoreCase("")){
      holder.real.setText("IDR 0");
    } else {
      // Half-even rounding sends exact halves to the even neighbour, e.g. "2.5" becomes "2" and
      // "3.5" becomes "4".
      String real = new DecimalFormat("#").format(Double.parseDouble(item.getRealAmount()));
      holder.real.setText("IDR " + CurrencyFormatter.formatCurrency(real));
    }

    holder.item_cost.setText(item.getItemCost());

    // The listener is replaced on each bind, so a reused row reports the item now at its position.
    holder.layout.setOnClickListener((view) -> onItemClick(item,view));

  }



  /**
   * The clicked view is not forwarded; the listener receives only the item.
   */
  private void onItemClick(ItemClearance item, View view){
    listener.onItemClick(item);
  }


  @Override
  public int getItemCount() {
    return items.size();
  }

  static class DetailRequestClearanceItemViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.item_request_clearance_layout)
      LinearLayout layout;

      @BindView(R.id.item_request_clearance_number)
      TextView number;

      @BindView(R.id.item_request_clearance_sip_number)
      TextView sip;

      @BindView(R.id.item_request_clearance_requestor)
      TextView requestor;

      @BindView(R.id.item_request_clearance_gross)
      TextView gross;

      @BindView(R.id.item_request_clearance_real_amount)
      TextView real;

      @BindView(R.id.item_request_clearance_item_cost)
      TextView item_cost;

      public DetailRequestClearanceItemViewHolder(View itemView) {
          super(itemView);

          // ButterKnife
          ButterKnife.bind(this, itemView);
      }
  }

}
