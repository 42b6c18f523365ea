/*
 * Shows acknowledgment entries as numbered rows with activity name, achievement and group. Taps on
 * a row's remove icon go to a listener along with the row position and the item id. The list is
 * kept by reference, so its owner changes it and then calls a notify method to update the rows.
 */
package net.pelnolia.mobile.features.eaf.form.acknowledgment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AcknowledgmentActionListener;

import app.config2.Acknowledgment;

import java.util.List;

import net.pelnolia.mobile.R;

public class AcknowledgmentEAFAdapter extends RecyclerView.Adapter<AcknowledgmentEAFAdapter.AcknowledgmentEAFViewHolder> {

  /**
   * The list is not copied; size and item reads always see the caller's current contents.
   */
  private final List<Acknowledgment> items;
  private final AcknowledgmentActionListener removeListener;

  AcknowledgmentEAFAdapter(List<Acknowledgment> items, AcknowledgmentActionListener removeListener) {
    this.items = items;
    this.removeListener = removeListener;
  }

  @Override public void onBindViewHolder(AcknowledgmentEAFViewHolder holder, int position) {
    Acknowledgment item = items.get(position);
    // Numbers are one-based: position 0 shows "1. " and position 4 shows "5. ".
    holder.number.setText((position + 1) + ". ");
    holder.activity.setText(item.getActivityName());
    holder.acknowledgment.setText(item.getAchievement());
    holder.group.setText(item.getGroupName());
    // The lambda captures the position and item of this bind; the clicked view is passed along but
    // not used.
    holder.remove.setOnClickListener(view -> removeItem(position, item, view));
  }

  @Override public AcknowledgmentEAFViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_acknowledgment, parent, false);
    return new AcknowledgmentEAFViewHolder(view);
  }

  /**
   * Only the position and id leave the adapter; deleting and refreshing are left to the listener.
   */
  private void removeItem(int position, Acknowledgment item, View view) {
    removeListener.onAcknowledgment(position, item.getId());
  }

  @Override public int getItemCount() {
    return items.size();
  }

  static class AcknowledgmentEAFViewHolder extends RecyclerView.ViewHolder {
    @BindView TextView number;
    @BindView TextView activity;
    @BindView TextView acknowledgment;
    @BindView TextView group;
    @BindView ImageView remove;

    AcknowledgmentEAFViewHolder(View itemView) {
      super(itemView);
      // Fills the @BindView fields through the generated _ViewBinding class.
      ButterKnife.bind(this, itemView);
    }
  }
}
