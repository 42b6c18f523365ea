/*
 * Shows leave requests as RecyclerView rows, one per PermissionItem, in a list that the caller
 * owns and keeps changing. Each bind writes the item's name, duration, reformatted request date,
 * and a status label with a background. It then attaches a click handler that passes the item's id
 * and its start and end dates to the listener. The adapter stores the caller's list reference
 * rather than a copy, so the caller must call a notify method after changing it.
 */
package net.pelnolia.mobile.features.main.home.work.leave;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.LeaveItemListener;
import app.util.DateUtils;

import api.permission.PermissionItem;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.pelnolia.mobile.R;

public class LeaveAdapter extends RecyclerView.Adapter<LeaveAdapter.LeaveViewHolder> {

  /**
   * Read live by getItemCount and onBindViewHolder.
   */
  private final List<PermissionItem> leaves;
  private final Context context;
  private final LeaveItemListener listener;


  public LeaveAdapter(Context context, List<PermissionItem> list, LeaveItemListener listener) {
    this.context = context;
    this.leaves = list;
    this.listener = listener;
  }

  /**
   * The clicked view is not used; only the item's id and dates reach the listener.
   */
  private void onLeaveClick(final PermissionItem leaveItem, View view) {
    listener.onLeaveSelected(leaveItem.getIdPermission(),leaveItem.getStartDate(),leaveItem.getEndDate());
  }

  @Override
  public LeaveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_leave, parent, false);
    return new LeaveViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(LeaveViewHolder holder, int position) {
    final PermissionItem leaveItem = leaves.get(position);
    holder.leave_reason.setText(leaveItem.getPermissionName());

    // getDuration() must not be null. A value of exactly "0" is shown as "1", and any other
    // value, such as "3", is shown unchanged. Both are followed by a space and the unit text.
    holder.leave_duration.setText((leaveItem.getDuration().equalsIgnoreCase("0") ? "1" : leaveItem.getDuration()).concat(" ").concat(context.getText(R.string.pegawai_tampil_durasi_item).toString()));
    // Parses the request date with the first pattern and rewrites it with the second, turning a
    // timestamp with a time of day into day, full month name and year.
    holder.leave_date.setText(DateUtils.reformatDate(leaveItem.getRequestDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));

    // A new listener is set on every bind and replaces the one from the row's previous item, so a
    // recycled row reports its current item.
    holder.leave_container.setOnClickListener(view -> onLeaveClick(leaveItem, view));

    // A missing status shows the literal text Null on a solid yellow color instead of a drawable.
    if (leaveItem.getStatus() == null) {
      holder.leave_status.setText("Null");
      holder.leave_status_layout.setBackgroundColor(0xFFFFFF00);
    } else {
      // Matching is case-sensitive, and any status other than these three falls to the
      // waiting-for-approval text on the blue background.
      switch (leaveItem.getStatus()) {
        case "Rejected":
          holder.leave_status.setText(context.getText(R.string.tampil_ditolak));
          holder.leave_status_layout.setBackground(holder.red);
          break;
        case "Finish":
          holder.leave_status.setText(context.getText(R.string.tampil_disetujui_dan_selesai));
          holder.leave_status_layout.setBackground(holder.green);
          break;
        case "Expired":
          holder.leave_status.setText(context.getText(R.string.tampil_expired));
          holder.leave_status_layout.setBackground(holder.red);
          break;
        default:
          holder.leave_status.setText(context.getText(R.string.pegawai_tampil_status_menunggu_persetujuan));
          holder.leave_status_layout.setBackground(holder.blue);
          break;
      }
    }

    // Runs after the status switch, so any nonzero proof flag overrides both text and background
    // with the flag_wait_dokumen text on orange, even for a rejected or finished item.
    if(leaveItem.getRequireProof() != 0){
      holder.leave_status.setText(context.getText(R.string.flag_wait_dokumen));
      holder.leave_status_layout.setBackground(holder.orange);
    }
  }

  @Override
  public int getItemCount() {
    return leaves.size();
  }

  /**
   * Holds one row's views and four background drawables; ButterKnife.bind in the constructor fills
   * the annotated fields through the matching binding class.
   */
  static class LeaveViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.leave_reason)
    TextView leave_reason;
    @BindView(R.id.leave_duration)
    TextView leave_duration;
    @BindView(R.id.leave_date)
    TextView leave_date;
    @BindView(R.id.leave_status)
    TextView leave_status;
    @BindView(R.id.leave_status_layout)
    FrameLayout leave_status_layout;
    @BindView(R.id.leave_container)
    LinearLayout leave_container;
    @BindDrawable(R.drawable.round_red_bg)
    Drawable red;
    @BindDrawable(R.drawable.blue)
    Drawable blue;
    @BindDrawable(R.drawable.round_green_bg)
    Drawable green;
    @BindDrawable(R.drawable.orange)
    Drawable orange;

    public LeaveViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
