/*
 * Binds a list of BusinessTrip items to rows that show a number, project code, preparer, date
 * range and IDR amount. A tapped row's hash is reported to a BudgetItemListener. Holders are
 * inflated from cell_sip_budget, and their annotated fields are filled through
 * SIPFloatingViewHolder. The list passed in is kept as the adapter's data, so the row count and
 * contents follow it.
 */
package net.pelnolia.mobile.features.main.myapproval.talrofen;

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

import app.businesstrip.BusinessTrip;

public class TalroFenAdapter extends RecyclerView.Adapter<TalroFenAdapter.SIPFloatingViewHolder> {
  private final List<BusinessTrip> items;
  private final BudgetItemListener listener;

  public TalroFenAdapter(List<BusinessTrip> items, BudgetItemListener itemListener) {
    this.items = items;
    this.listener = itemListener;
  }

  @Override
  public void onBindViewHolder(TalroFenAdapter.SIPFloatingViewHolder viewHolder, int index) {
    // index comes from RecyclerView and stays below getItemCount, which is the list's size.
    final BusinessTrip item = items.get(index);
    viewHolder.number.setText(item.getSipNumber());
    viewHolder.pcode.setText(item.getProjectCode());
    viewHolder.prepare.setText(item.getPrepareBy());

    // Reset to visible on every bind because a recycled holder may still be hidden from an earlier
    // item that had no dates.
    viewHolder.date.setVisibility(View.VISIBLE);
    // Both dates show as "from - to", a single date stands alone, and with neither the field is
    // hidden. Each date is read as yyyy-MM-dd and rewritten as day, full month name and year.
    if (item.getFromDate() != null && item.getToDate() != null) {
      String originalFormatFrom = "yyyy-MM-dd";
      String targetFormatFrom = "dd MMMM yyyy";
      String from = DateUtils.reformatDate(item.getFromDate(), originalFormatFrom, targetFormatFrom);

      String originalFormatTo = "yyyy-MM-dd";
      String targetFormatTo = "dd MMMM yyyy";
      String to = DateUtils.reformatDate(item.getToDate(), originalFormatTo, targetFormatTo);

      viewHolder.date.setText(from + " - " + to);
    } else if (item.getFromDate() != null) {
      String originalFormatFrom = "yyyy-MM-dd";
      String targetFormatFrom = "dd MMMM yyyy";
      String from = DateUtils.reformatDate(item.getFromDate(), originalFormatFrom, targetFormatFrom);

      viewHolder.date.setText(from);
    } else if (item.getToDate() != null) {
      String originalFormatFrom = "yyyy-MM-dd";
      String targetFormatFrom = "dd MMMM yyyy";
      String to = DateUtils.reformatDate(item.getToDate(), originalFormatFrom, targetFormatFrom);

      viewHolder.date.setText(to);
    }
    else {
      viewHolder.date.setVisibility(View.GONE);
    }

    // A null, empty or "0" amount shows "IDR 0". Anything else is parsed as a double, so
    // non-numeric text throws. The "#" pattern rounds to a whole number, e.g. "1500.6" becomes
    // "1501" before CurrencyFormatter runs.
    if(item.getAmount() != null && !item.getAmount().equalsIgnoreCase("") && !item.getAmount().equalsIgnoreCase("0")){
      DecimalFormat formatter = new DecimalFormat("#");
      String nominal = formatter.format(Double.parseDouble(item.getAmount()));
      viewHolder.nominal.setText("IDR "+ CurrencyFormatter.format(nominal));
    }else {
      viewHolder.nominal.setText("IDR 0");
    }

    // Set again on each bind so a recycled row reports the item it now shows, not the one it was
    // created for.
    viewHolder.layout.setOnClickListener((view) -> {
      onItemClick(item, view);
    });
  }

  @Override
  public SIPFloatingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_sip_budget, parent, false);
    return new SIPFloatingViewHolder(view);
  }

  private void onItemClick(BusinessTrip item, View view) {
    // Only the item's hash is passed on; the clicked view is not used.
    listener.openDetail(item.getHash());
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Field names must match the ones its binding class assigns; ButterKnife.bind fills them when
   * the holder is built.
   */
  static class SIPFloatingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.pcode)
    TextView pcode;
    @BindView(R.id.prepare)
    TextView prepare;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.nominal)
    TextView nominal;

    public SIPFloatingViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
