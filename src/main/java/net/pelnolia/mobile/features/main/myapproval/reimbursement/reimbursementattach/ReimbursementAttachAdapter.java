/*
 * Adapter that shows each ReimbursementDetailRow as a row with a name and a description. A tap on
 * a row passes two of the row's fields to the AttachmentListener. The list and the listener are
 * set once in the constructor, and the activity builds a new adapter for each loaded list.
 */
package net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementattach;

import net.pelnolia.mobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AttachmentListener;

import reimbursement.ReimbursementDetailRow;

import java.util.List;

public class ReimbursementAttachAdapter extends
    RecyclerView.Adapter<ReimbursementAttachAdapter.ReimbursementAttachViewHolder> {

  private final List<ReimbursementDetailRow> items;
  private final AttachmentListener clickListener;

  public ReimbursementAttachAdapter(List<ReimbursementDetailRow> items,
      AttachmentListener clickListener) {
    this.items = items;
    this.clickListener = clickListener;
  }

  @Override
  public ReimbursementAttachViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_reimbursement_attach, parent, false);

    return new ReimbursementAttachViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ReimbursementAttachViewHolder holder, int position) {
    ReimbursementDetailRow item = items.get(position);
    holder.name.setText(item.getNameList());
    holder.desc.setText(item.getDescription());

    // The listener is set again on every bind and captures this position's row, so a recycled
    // holder reports the row it was last bound to.
    holder.layout.setOnClickListener(view -> {
      onItemClicked(item, view);
    });
  }

  private void onItemClicked(ReimbursementDetailRow item, View view) {
    // The listener receives getAttachmentOfReceipt as its url argument and getServerUrl as its
    // type argument, in that order. In ReimbursementAttachActivity, the second argument decides
    // between the PDF viewer and the image viewer.
    clickListener.openAttachment(item.getAttachmentOfReceipt(), item.getServerUrl());
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Binding happens once for each inflated row, in the constructor.
   */
  static class ReimbursementAttachViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_rmb_attach_name) TextView name;
    @BindView(R.id.item_rmb_attach_desc) TextView desc;
    @BindView(R.id.item_rmb_attach_layout) LinearLayout layout;

    public ReimbursementAttachViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
