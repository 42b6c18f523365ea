/*
 * Turns a list of Voucher into rows showing the PIC name, the request date reformatted for display
 * and an item count, and reports row taps to a VoucherClickListener. The adapter keeps the list
 * reference it is given, and getItemCount reads its current size. A tap passes the request id as a
 * string and the PIC name, which GrabApprovalActivity forwards to the detail screen.
 */
package net.pelnolia.mobile.features.main.myapproval.voucher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.VoucherClickListener;

import app.util.DateUtils;

import java.util.List;

import app.voucher.model.Voucher;

import net.pelnolia.mobile.R;

public class GrabApprovalAdapter extends RecyclerView.Adapter<GrabApprovalAdapter.VoucherViewHolder> {
  private final Context context;
  private final List<Voucher> items;
  private final VoucherClickListener listener;

  public GrabApprovalAdapter(Context context, List<Voucher> items, VoucherClickListener listener) {
    this.context = context;
    // Stored as given; the adapter is told of no later changes to this list.
    this.items = items;
    this.listener = listener;
  }

  @Override public void onBindViewHolder(@NonNull VoucherViewHolder holder, int position) {
    Voucher voucher = items.get(position);

    holder.name.setText(voucher.getPicName());
    // Parses with the pattern yyyy-MM-dd HH:mm:ss and formats as day, full month name, year and
    // time.
    String reformatDate = DateUtils.reformatDate(voucher.getDateReq(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm:ss");
    holder.date.setText(reformatDate);
    // The count is inserted into the total_item format string.
    holder.total.setText(String.format(context.getString(R.string.total_item), voucher.getJumlahReqVoucher()));
    // Set again on every bind, so a recycled holder always reports the voucher now at its
    // position.
    holder.layout.setOnClickListener(v -> onVoucherClicked(voucher, v));
  }

  @NonNull @Override public VoucherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the view itself; the parent only supplies
    // layout params.
    View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grab, parent, false);
    return new VoucherViewHolder(contactView);
  }

  private void onVoucherClicked(Voucher voucher, View v) {
    // The numeric request id is turned into text; the view argument is not used.
    listener.onVoucherClicked(String.valueOf(voucher.getIdReq()), voucher.getPicName());
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * The fields are filled by ButterKnife.bind in the constructor and are package-visible so the
   * binding class can set them.
   */
  static class VoucherViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.my_grab_layout) LinearLayout layout;
    @BindView(R.id.grab_name) TextView name;
    @BindView(R.id.grab_date) TextView date;
    @BindView(R.id.grab_total) TextView total;

    public VoucherViewHolder(@NonNull View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }
  }
}
