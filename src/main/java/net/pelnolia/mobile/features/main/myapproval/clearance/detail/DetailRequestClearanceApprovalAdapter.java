/*
 * Shows the steps of a clearance approval chain as a RecyclerView list, one row per StepApproval
 * in list order. onBindViewHolder first resets each row to a default with the date and remark
 * hidden and the original status colour, because rows are reused. It then picks a coloured badge
 * and a status label. Step 1 is always shown as Requested. Later steps show as Approved, Rejected
 * or Waiting Approval, depending on the pass flag and the reject reason. The view holder keeps the
 * status text's starting colours so a reused row can undo the black used for waiting steps.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance.detail;

import net.pelnolia.mobile.R;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import clearance.StepApproval;

import app.util.DateUtils;

import java.util.List;

public class DetailRequestClearanceApprovalAdapter extends RecyclerView.Adapter<DetailRequestClearanceApprovalAdapter.DetailRequestClearanceApprovalViewHolder> {

  /**
   * Held by reference, not copied, so changes to the list must be announced to the adapter or the
   * drawn rows and getItemCount disagree.
   */
  private final List<StepApproval> items ;

  public DetailRequestClearanceApprovalAdapter(List<StepApproval> items){
    this.items = items;
  }

  @Override
  public DetailRequestClearanceApprovalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Passing the parent with attachToRoot false gives the row the parent's layout params while
    // leaving attachment to RecyclerView.
    final View view = inflater.inflate(R.layout.item_asset_approval_detail_step, parent, false);
    final DetailRequestClearanceApprovalViewHolder holder = new DetailRequestClearanceApprovalViewHolder(view);
    return holder;
  }

  @Override
  public void onBindViewHolder(DetailRequestClearanceApprovalViewHolder holder, int position) {
    // + 1 because we display the number by incrementing originally zero based position
       StepApproval item = items.get(position);
    // For example, position 0 shows "1. " and position 4 shows "5. ".
    holder.number.setText(String.valueOf(position + 1) + ". ");
    holder.name.setText(item.getStatus());
    holder.pic.setText(item.getApprovalPic());
    holder.status.setTextColor(holder.statusColors);
    holder.date.setVisibility(View.GONE);
    holder.remark.setVisibility(View.GONE);
    holder.reject.setVisibility(View.GONE);

    // Step number 1 counts as the submission itself: green badge and Requested, whatever its pass
    // flag or reject reason.
    if(item.getNoStep() == 1){
      holder.bg.setBackground(holder.green);
      holder.status.setText("Requested");

      if(item.getApprovalDate() != null){
        holder.date.setVisibility(View.VISIBLE);
        // The stored pattern is rewritten to day, full month name, year, hour and minute; seconds
        // are dropped from the display.
        holder.date.setText(" - at " + DateUtils
            .reformatDate(item.getApprovalDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
      }

    } else {
      if(item.getPass()) {
        // A passed step with a non-empty reject reason is shown as Rejected, so the reason, not
        // the pass flag alone, decides the outcome; null and empty reasons both count as none.
        if (item.getRejectReason() == null || item.getRejectReason().equalsIgnoreCase("")) {
          holder.bg.setBackground(holder.green);
          holder.status.setText("Approved");

          if(item.getApprovalDate() != null){
            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(" - at " + DateUtils
                .reformatDate(item.getApprovalDate(), "yyyy-MM-dd HH:mm:ss",
                    "dd MMMM yyyy HH:mm"));
          }

        } else {
          holder.bg.setBackground(holder.red);
          holder.status.setText("Rejected");

          if(item.getApprovalDate() != null){
            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(" - at " + DateUtils
                .reformatDate(item.getApprovalDate(), "yyyy-MM-dd HH:mm:ss",
                    "dd MMMM yyyy HH:mm"));
          }

          // Both the remark container and the reason text must be shown, since the reset above hid
          // both.
          holder.remark.setVisibility(View.VISIBLE);
          holder.reject.setVisibility(View.VISIBLE);
          holder.reject.setText(item.getRejectReason());
        }
      } else {
        // A step that has not passed is pending; any reject reason it carries stays hidden.
        holder.bg.setBackground(holder.grey);
        // This is the only branch that overrides the status colour, and the reset at the top of
        // the method restores it on the next bind.
        holder.status.setTextColor(holder.black);
        holder.status.setText("Waiting Approval");
        holder.date.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  static class DetailRequestClearanceApprovalViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.number_0b3b)
      TextView number;

      @BindView(R.id.name_0b3a)
      TextView name;

      @BindView(R.id.pic_0b3d)
      TextView pic;

      @BindView(R.id.bg)
      FrameLayout bg;

      @BindView(R.id.status_0b40)
      TextView status;

      @BindView(R.id.date_0b38)
      TextView date;

      @BindView(R.id.remark_cover)
      LinearLayout remark;

      @BindView(R.id.remark_0b3f)
      TextView reject;

      @BindColor(R.color.black)
      int black;

      /**
       * Not bound by ButterKnife; filled in the constructor from the status view's original text
       * colours.
       */
      ColorStateList statusColors;

      @BindDrawable(R.drawable.round_green_bg)
      Drawable green;

      @BindDrawable(R.drawable.round_grey_bg)
      Drawable grey;

      @BindDrawable(R.drawable.round_red_bg)
      Drawable red;

      public DetailRequestClearanceApprovalViewHolder(View itemView) {
          super(itemView);

          // ButterKnife
          ButterKnife.bind(this, itemView);
          // Must follow bind, since status is null until then; the captured colours are what each
          // bind restores.
          statusColors = status.getTextColors();
      }
  }

}
