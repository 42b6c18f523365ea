/*
 * Shows each RequestItem as a row with project code, requestor, preparer, request date and amount,
 * and passes a tapped row's hash to a BudgetItemListener. The list is kept by reference, not
 * copied. getItemCount reads its current size, and onBindViewHolder reads the item at the given
 * position.
 */
package net.pelnolia.mobile.features.main.myapproval.sipfloating;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.BudgetItemListener;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

import net.pelnolia.mobile.R;

import app.response.request.RequestItem;

public class SIPFloatingAdapter extends RecyclerView.Adapter<SIPFloatingAdapter.SIPFloatingViewHolder> {

  private final List<RequestItem> items;
  private final BudgetItemListener clickListener;

  public SIPFloatingAdapter(List<RequestItem> items, BudgetItemListener listener) {
    this.items = items;
    this.clickListener = listener;
  }

  @Override
  public void onBindViewHolder(final SIPFloatingViewHolder holder, int position) {
    // position runs from 0 to getItemCount() - 1, so items.get stays within the list.
    RequestItem item = items.get(position);
    holder.pcode.setText(item.getProjectCode());
    holder.requestor.setText(item.getRequestor());
    holder.prepare.setText(item.getPrepareBy());
    // Visibility is reset first because holders are recycled: a holder whose previous item had no
    // date would otherwise keep the date view GONE.
    holder.date.setVisibility(View.VISIBLE);
    if(item.getRequestDate()!=null)
      holder.date.setText(DateUtils.reformatDate(item.getRequestDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
    else
      holder.date.setVisibility(View.GONE);

    // A null, empty or "0" amount shows "IDR 0". Any other value must parse as a double, or
    // parseDouble throws NumberFormatException.
    if(item.getAmount()!=null && !item.getAmount().equalsIgnoreCase("") && !item.getAmount().equalsIgnoreCase("0")){
      // DecimalFormat("#") prints no fraction and rounds half-even. For example, "1250000.75"
      // becomes "1250001" and "1500.5" becomes "1500". A value such as "0.00" passes the check
      // above and prints "0".
      DecimalFormat format = new DecimalFormat("#");
      String formattedPrice = format.format(Double.parseDouble(item.getAmount()));
      holder.nominal.setText("IDR " + CurrencyFormatter.format(formattedPrice));
    }else{
      holder.nominal.setText("IDR 0");
    }

    // The lambda captures this position's item, and each bind replaces the listener, so a recycled
    // row always reports its current item.
    holder.layout.setOnClickListener(view -> onItemClick(item, view));
  }

  @Override
  public SIPFloatingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.list_sip, parent, false);
    return new SIPFloatingViewHolder(itemView);
  }

  /**
   * Only the item's hash is forwarded; the listener decides what to open with it.
   */
  private void onItemClick(RequestItem item, View itemView) {
    clickListener.openDetail(item.getHash());
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  static class SIPFloatingViewHolder extends RecyclerView.ViewHolder {

    @BindView
    LinearLayout layout;

    @BindView
    TextView pcode;

    @BindView
    TextView requestor;

    @BindView
    TextView prepare;

    @BindView
    TextView date;

    @BindView
    TextView nominal;

    /**
     * Binding in the constructor means every holder has its fields set before onBindViewHolder
     * touches them.
     */
    public SIPFloatingViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
