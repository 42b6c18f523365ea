package net.pelnolia.mobile.features.main.myapproval.ac;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.advance.AdvanceItem;
import app.util.CurrencyFormatter;
import app.util.DateUtils;

import java.util.List;

import net.pelnolia.mobile.R;

/**
 * One row per advance or clearance waiting for approval. A tap hands the row's hash and group to
 * the listener, which opens the detail.
 */
public class AdvanceClearanceRequestAdapter extends
    RecyclerView.Adapter<AdvanceClearanceRequestAdapter.AdvanceClearanceViewHolder> {

  /** Opens the detail of a row, given its hash and its group ("advance" or "clearance"). */
  public interface OpenListener {
    void openDetail(String hash, String group);
  }

  private final List<AdvanceItem> items;
  private final OpenListener listener;

  public AdvanceClearanceRequestAdapter(List<AdvanceItem> items, OpenListener listener) {
    this.items = items;
    this.listener = listener;
  }

  @Override
  public AdvanceClearanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_advance_clearance_request, parent, false);
    return new AdvanceClearanceViewHolder(view);
  }

  @Override
  public void onBindViewHolder(AdvanceClearanceViewHolder holder, int position) {
    AdvanceItem item = items.get(position);

    // A clearance shows its clearance number, an advance its advance number.
    if ("advance".equalsIgnoreCase(item.getGroup())) {
      holder.number.setText(item.getAdvanceNumber());
    } else {
      holder.number.setText(item.getClearanceNumber());
    }
    holder.group.setText(item.getGroup());
    holder.submitor.setText(item.getSubmitorUsername() + " - " + item.getSubmitorName());
    if (item.getDateRequestAdvance() != null) {
      holder.date.setText(
          DateUtils.reformatDate(item.getDateRequestAdvance(), "yyyy-MM-dd", "dd MMMM yyyy"));
    } else {
      holder.date.setText("-");
    }
    if (item.getNett() != null && !item.getNett().isEmpty()) {
      holder.nett.setText("IDR " + CurrencyFormatter.formatAmount(item.getNett()));
    } else {
      holder.nett.setText("IDR 0");
    }

    holder.layout.setOnClickListener(v -> listener.openDetail(item.getHash(), item.getGroup()));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  static class AdvanceClearanceViewHolder extends RecyclerView.ViewHolder {
    final LinearLayout layout;
    final TextView number;
    final TextView group;
    final TextView submitor;
    final TextView date;
    final TextView nett;

    AdvanceClearanceViewHolder(View itemView) {
      super(itemView);
      layout = itemView.findViewById(R.id.ac_item_layout);
      number = itemView.findViewById(R.id.ac_item_number);
      group = itemView.findViewById(R.id.ac_item_group);
      submitor = itemView.findViewById(R.id.ac_item_submitor);
      date = itemView.findViewById(R.id.ac_item_date);
      nett = itemView.findViewById(R.id.ac_item_nett);
    }
  }
}
