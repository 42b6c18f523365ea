/*
 * Lists outstanding clearance entries, each with a 1-based number, the item text, an IDR amount
 * and an optional creation time. An amount that is null, empty or "0" shows as "IDR 0". Any other
 * amount is parsed as a double, rounded to a whole number and passed through CurrencyFormatter.
 * Without a creation time, the date table and its text are both hidden.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance.detail;

import net.pelnolia.mobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import clearance.OutstandingClearance;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

public class DetailRequestClearanceOutstandingAdapter extends RecyclerView.Adapter<DetailRequestClearanceOutstandingAdapter.DetailRequestClearanceOutstandingViewHolder> {

  private final List<OutstandingClearance> items ;

  public DetailRequestClearanceOutstandingAdapter(List<OutstandingClearance> items){
    this.items = items;
  }

  @Override
  public DetailRequestClearanceOutstandingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View view = inflater.inflate(R.layout.item_detail_request_clearance_outstanding, parent, false);
    final DetailRequestClearanceOutstandingViewHolder holder = new DetailRequestClearanceOutstandingViewHolder(view);
    return holder;
  }

  @Override
  public void onBindViewHolder(DetailRequestClearanceOutstandingViewHolder holder, int position) {
    // + 1 because we display the number by incrementing originally zero based position
    OutstandingClearance item = items.get(position);
    // For example, position 0 shows "1. " and position 9 shows "10. ".
    holder.number.setText(String.valueOf(position + 1) + ". ");
    holder.item.setText(item.getItem());

    // Only the literal "0" short-circuits; "0.0" is parsed and formatted like any other value.
    if((item.getAmount() == null) || item.getAmount().equalsIgnoreCase("0") || item.getAmount().equalsIgnoreCase("")){
      holder.amount.setText("IDR 0");
    } else {
      // Fractions are rounded half-even to a whole number, e.g. "99.5" becomes "100"; text that is
      // not a number makes parseDouble throw.
      String amount = new DecimalFormat("#").format(Double.parseDouble(item.getAmount()));
      holder.amount.setText("IDR " + CurrencyFormatter.formatCurrency(amount));
    }

    // Both branches set visibility explicitly, since a reused row may still show the date of an
    // earlier item.
    if(item.getCreatedAt() != null){
      holder.layout.setVisibility(View.VISIBLE);
      holder.date.setVisibility(View.VISIBLE);
      // Unlike the approval list, this display pattern keeps the seconds.
      holder.date.setText(DateUtils
          .reformatDate(item.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm:ss"));
    } else {
      holder.layout.setVisibility(View.GONE);
      holder.date.setVisibility(View.GONE);
    }

  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  static class DetailRequestClearanceOutstandingViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.item_request_clearance_outstanding_number)
      TextView number;

      @BindView(R.id.item_request_clearance_outstanding_item)
      TextView item;

      @BindView(R.id.item_request_clearance_outstanding_amount)
      TextView amount;

      @BindView(R.id.item_request_clearance_outstanding_date_layout)
      TableLayout layout;
      
      @BindView(R.id.item_request_clearance_outstanding_date)
      TextView date;

      public DetailRequestClearanceOutstandingViewHolder(View itemView) {
          super(itemView);

          // ButterKnife
          ButterKnife.bind(this, itemView);
      }
  }

}
