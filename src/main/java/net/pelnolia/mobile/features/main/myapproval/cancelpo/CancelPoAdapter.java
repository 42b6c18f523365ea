/*
 * Shows each Master in the given list as a row with its name, username and creation date. A tap on
 * a row passes that item's idMaster to the listener. The list is held by reference, and its size
 * at each call is the row count.
 */
package net.pelnolia.mobile.features.main.myapproval.cancelpo;

import net.pelnolia.mobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.PascabayarRequestListener;
import app.response.master.Master;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.DateUtils;

import java.util.List;

public class CancelPoAdapter extends
  RecyclerView.Adapter<CancelPoAdapter.PoRequestViewHolder> {
  private final List<Master> items;
  private final PascabayarRequestListener listener;

  public CancelPoAdapter(List<Master> items, PascabayarRequestListener listener) {
    this.items = items;
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(PoRequestViewHolder holder, int position) {
    // The item is captured by the click lambda below, so a tap always reports the item bound at
    // this position.
    Master request = items.get(position);

    holder.name.setText(request.getNama());
    holder.username.setText(request.getUsername());

    if (request.getCreatedAt() != null) {
      // Reformats from the yyyy-MM-dd pattern to a day, full month name and year.
      String reformated =
        DateUtils.reformatDate(
          request.getCreatedAt(),
          "yyyy-MM-dd",
          "dd MMMM yyyy");
      holder.date.setText(reformated);
    } else {
      // A null creation date shows a dash instead of being reformatted.
      holder.date.setText("-");
    }

    // Set again on every bind because holders are reused. A listener from an earlier binding would
    // report the wrong item.
    holder.layout.setOnClickListener(v -> {
      onItemClicked(request, v);
    });
  }

  @Override
  public PoRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView attaches the row view itself.
    View view = inflater.inflate(R.layout.item_cancel_po, parent, false);
    return new PoRequestViewHolder(view);
  }

  private void onItemClicked(Master request, View view) {
    // Only the item's id is passed on. The clicked view is not used.
    listener.openDetail(request.getIdMaster());
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * The fields are package-private so that the binding class in this package can assign them.
   */
  static class PoRequestViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layout_095d) LinearLayout layout;
    @BindView(R.id.name_095e) TextView name;
    @BindView(R.id.username_095f) TextView username;
    @BindView(R.id.date_095c) TextView date;

    public PoRequestViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
