/*
 * Renders the detail list of a cancel-PO request, one row per ProjectRecord, in the order of the
 * list passed in. The list is stored as given, not copied, and getItemCount reads its current
 * size. The activity builds a new adapter for each loaded item rather than updating this one.
 */
package net.pelnolia.mobile.features.main.myapproval.cancelpo.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.master.ProjectRecord;
import app.util.CurrencyFormatter;
import app.util.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.util.List;

import net.pelnolia.mobile.R;

public class DetailCancelPoAdapter
    extends RecyclerView.Adapter<DetailCancelPoAdapter.PcDetailViewHolder> {

  private final List<ProjectRecord> items;

  public DetailCancelPoAdapter(List<ProjectRecord> items) {
    this.items = items;
  }

  /**
   * Every text field shows "-" when its value is null. The row number is 1-based, so position 0
   * shows "1. ". Both dates are reformatted from yyyy-MM-dd to dd MMMM yyyy. The remark estimation
   * price is shown as received, while the estimation price is rounded and formatted below.
   */
  @Override public void onBindViewHolder(PcDetailViewHolder holder, int position) {
    final ProjectRecord item = items.get(position);
    holder.number.setText((position + 1) + ". ");
    if (item.getUniqueId() != null) {
      holder.uniq.setText(item.getUniqueId());
    } else {
      holder.uniq.setText("-");
    }

    if (item.getCustomerName() != null) {
      holder.customer.setText(item.getCustomerName());
    } else {
      holder.customer.setText("-");
    }

    if (item.getAssignmentDate() != null) {
      holder.assign.setText(
          DateUtils.reformatDate(item.getAssignmentDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
    } else {
      holder.assign.setText("-");
    }

    if (item.getAssignmentStatus() != null) {
      holder.status.setText(item.getAssignmentStatus());
    } else {
      holder.status.setText("-");
    }

    if (item.getSowBoq() != null) {
      holder.sow.setText(item.getSowBoq());
    } else {
      holder.sow.setText("-");
    }

    if (item.getDatePoCancelInTracker() != null) {
      holder.tracker.setText(
          DateUtils.reformatDate(item.getDatePoCancelInTracker(), "yyyy-MM-dd", "dd MMMM yyyy"));
    } else {
      holder.tracker.setText("-");
    }

    if (item.getCancelPoRemark() != null) {
      holder.remark.setText(item.getCancelPoRemark());
    } else {
      holder.remark.setText("-");
    }

    if (item.getRemarkEstimationPrice() != null) {
      holder.price.setText(item.getRemarkEstimationPrice());
    } else {
      holder.price.setText("-");
    }

    if (item.getEstimationPrice() != null) {
      // "#" drops the fraction with half-even rounding, so "1500000.75" becomes "1500001". A
      // non-numeric price throws NumberFormatException from parseDouble.
      DecimalFormat format = new DecimalFormat("#");
      String tmp = format.format(Double.parseDouble(item.getEstimationPrice()));
      // The rounded digit string goes to CurrencyFormatter, and the formatted result gets an "IDR
      // " prefix.
      holder.cost.setText("IDR " + CurrencyFormatter.formatAmount(tmp));
    } else {
      holder.cost.setText("-");
    }
  }

  @Override public PcDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
    // only so the row's layout params are resolved against it.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_info_approval_cancel_po, parent, false);
    return new PcDetailViewHolder(view);
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * Holds one row's ten TextViews, which ButterKnife.bind fills in the constructor. The fields are
   * package-visible so the matching binding class can assign them.
   */
  static class PcDetailViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_5_1) TextView number;
    @BindView(R.id.tv_5_2) TextView uniq;
    @BindView(R.id.tv_5_3) TextView customer;
    @BindView(R.id.tv_5_4) TextView assign;
    @BindView(R.id.tv_5_5) TextView status;
    @BindView(R.id.tv_5_6) TextView sow;
    @BindView(R.id.tv_5_7) TextView cost;
    @BindView(R.id.tv_5_8) TextView tracker;
    @BindView(R.id.tv_5_9) TextView remark;
    @BindView(R.id.tv_5_10) TextView price;

    public PcDetailViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
