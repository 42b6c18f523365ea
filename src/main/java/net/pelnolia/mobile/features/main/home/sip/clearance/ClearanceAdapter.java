/*
 * Turns a list of approval items into clearance request rows and decides what a tap on each row
 * does. onCreateViewHolder inflates a row and wraps it in a holder whose views are bound by id,
 * and onBindViewHolder fills those views from the item at the given position. The list is held by
 * reference, so the owner can change it and then notify the adapter. A tap either passes the
 * item's id and status to the ClearanceActionListener or shows a toast chosen by the status.
 */
package net.pelnolia.mobile.features.main.home.sip.clearance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ClearanceActionListener;

import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.AppUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import app.items.model.ApprovalItem;

import net.pelnolia.mobile.R;

public class ClearanceAdapter extends RecyclerView.Adapter<ClearanceAdapter.ClearanceViewHolder> {

  private final Context context;
  private final ClearanceActionListener listener;

  /**
   * The same list instance the caller passed in; getItemCount and onBindViewHolder read it live,
   * so the owner's changes show after a notify call.
   */
  private final List<ApprovalItem> items;

  public ClearanceAdapter(Context context, List<ApprovalItem> items, ClearanceActionListener listener) {
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  @NonNull
  @Override
  public ClearanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row itself, while passing the
    // parent still lets the row's layout params be resolved.
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clearance, parent, false);
    return new ClearanceViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull ClearanceViewHolder holder, int position) {
    ApprovalItem item = items.get(position);
    holder.id.setText(item.getNoSip());
    holder.status.setText(item.getStatus());
    // A null username or name appears as the text "null", since string concatenation does not skip
    // nulls.
    holder.name.setText(item.getUsername() + " - " + item.getNama());

    // Null, empty and "0" amounts all show "IDR 0" without parsing. Any other non-numeric text
    // makes Double.parseDouble throw NumberFormatException.
    if (item.getJumlahNominal() != null && !item.getJumlahNominal().equalsIgnoreCase("") && !item.getJumlahNominal().equalsIgnoreCase("0")) {
      // The "#" pattern drops the fraction with half-even rounding, so "1500000.7" becomes
      // "1500001" and "250.5" becomes "250" before CurrencyFormatter.format receives the digit
      // string.
      NumberFormat formatter = new DecimalFormat("#");
      String amount = formatter.format(Double.parseDouble(String.valueOf(item.getJumlahNominal())));

      holder.nominal.setText(item.getCategory() + " - IDR " + CurrencyFormatter.format(amount));
    } else {
      holder.nominal.setText(item.getCategory() + " - IDR 0");
    }

    // Hidden on every bind, so a recycled row never keeps it visible from a previous item.
    holder.status_layout.setVisibility(View.GONE);
    // Only requests still in progress open the detail screen; the others show a notice
    switch (item.getStatus()) {
      case "PA Check and Confirm":
      case "PA Checked and Confirmed":
      case "PA Import Mutasi":
      case "PA Imported Mutasi":
      case "Employee Clearance":
      case "Employee Request":
      case "Employee Requested":
      case "SPM Approval":
      case "SPM Approved":
        holder.flag.setBackgroundColor(holder.orange);

        // The click listener is replaced on every bind, and the lambda captures this item, so a
        // tap on a recycled row uses the current item's id and status.
        holder.layout.setOnClickListener(view -> openDetail(item, view));
        break;
      case "Rejected":
      case "Reject":
        holder.flag.setBackgroundColor(holder.orange);

        holder.layout.setOnClickListener(view -> showRejectNotice(view));
        break;
      case "Finished":
      case "Finish": {
        holder.flag.setBackgroundColor(holder.orange);

        holder.layout.setOnClickListener(view -> showFinishNotice(view));
        break;
      }
      default: {
        holder.flag.setBackgroundColor(holder.orange);

        holder.layout.setOnClickListener(view -> showPendingNotice(view));
        break;
      }
    }

    // Converts the "yyyy-MM-dd HH:mm:ss" text to day, full month name, year and time; what appears
    // for text in another pattern depends on DateUtils.
    holder.date.setText(DateUtils.reformatDate(item.getTanggalRequest(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));

    // Both branches set both views because holders are reused: a row without a remark must hide
    // what a previously bound rejected item showed.
    if (item.getRemarkReject() != null && !item.getRemarkReject().equalsIgnoreCase("")) {
      holder.reject_flag.setVisibility(View.VISIBLE);

      holder.reject.setVisibility(View.VISIBLE);
      holder.reject.setText(item.getRemarkReject());
    } else {
      holder.reject_flag.setVisibility(View.GONE);

      holder.reject.setVisibility(View.GONE);
    }
  }

  private void openDetail(ApprovalItem item, View view) {
    // The numeric id is converted to a string because the listener takes string arguments.
    listener.openDetail(String.valueOf(item.getId()), item.getStatus());
  }

  private void showRejectNotice(View view) {
    // The string and the toast both use the adapter's context rather than the tapped view's.
    AppUtils.showToast(context, context.getString(R.string.send_data_rejected));
  }

  private void showFinishNotice(View view) {
    AppUtils.showToast(context, context.getString(R.string.send_data_finished));
  }

  private void showPendingNotice(View view) {
    AppUtils.showToast(context, context.getString(R.string.send_data_pending));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Holds the widgets of one row plus the orange color, and ButterKnife.bind fills the annotated
   * fields from the row view when the holder is created.
   */
  static class ClearanceViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_clearance_layout)
    LinearLayout layout;
    @BindView(R.id.item_clearance_status_layout)
    FrameLayout status_layout;
    @BindView(R.id.item_clearance_status)
    TextView status;
    @BindView(R.id.item_clearance_no_sip)
    TextView id;
    @BindView(R.id.item_clearance_nama)
    TextView name;
    @BindView(R.id.item_clearance_jumlah_nominal)
    TextView nominal;
    @BindView(R.id.item_clearance_tanggal_request)
    TextView date;
    @BindView(R.id.item_clearance_flag)
    View flag;
    @BindView(R.id.item_clearance_reject_flag)
    View reject_flag;
    @BindView(R.id.item_clearance_remark_reject)
    TextView reject;

    @BindColor(R.color.colorOrange)
    int orange;

    public ClearanceViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
