/*
 * Shows a list of ApprovalStep records as rows in a RecyclerView, one inflated row per step. Each
 * bind fills in the number, step name and person, then picks green Approved, red Rejected or
 * yellow Waiting Approval styling from the pass and isRejected flags. It shows the remark block
 * when any note text is present. The view holder gets its views through Butter Knife and saves the
 * status text's original colors, so approved and rejected rows can undo the yellow set on waiting
 * rows when a holder is reused.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelnolia.mobile.R;

import app.util.DateUtils;

import app.invoice.request.ApprovalStep;

import java.util.List;

public class VendorCareDetailAdapter extends RecyclerView.Adapter<VendorCareDetailAdapter.VendorCareDetailViewHolder>{

  private final Context context;
  /**
   * Held by reference, not copied. getItemCount and onBindViewHolder read it live, so changes to
   * the caller's list show only after the adapter is notified.
   */
  private final List<ApprovalStep> items;

  public VendorCareDetailAdapter(Context context, List<ApprovalStep> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public VendorCareDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself. The parent is still passed
    // so the row's layout params are resolved.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vendor_care_detail, parent, false);
    return new VendorCareDetailViewHolder(view);
  }

  @Override
  public void onBindViewHolder(VendorCareDetailViewHolder holder, int position) {
    ApprovalStep current = items.get(position);
    // A step with noStep 3 shows as "3. ", with the trailing space separating it from the name.
    holder.number.setText(current.getNoStep()+". ");
    holder.name.setText(current.getStepName());
    holder.pic.setText(current.getPicName());

    if (current.getPass() == 1 && current.getIsRejected() == 0){
      holder.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_green_strong));
      holder.status.setTextColor(holder.statusColors);
      holder.status.setText("Approved");
      // With no last update, the date line is hidden.
      if (current.getLastUpdate() != null){
        holder.date.setVisibility(View.VISIBLE);
        // lastUpdate goes to DateUtils.reformatDate with source pattern yyyy-MM-dd HH:mm:ss and
        // target pattern dd MMMM yyyy HH:mm, and the result follows " - at ".
        holder.date.setText(" - at "+ DateUtils.reformatDate(current.getLastUpdate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
      } else {
        holder.date.setVisibility(View.GONE);
      }
    }

    // Same branch shape as the approved case, but for isRejected 1. The three conditions are
    // mutually exclusive, so at most one styling block runs per bind.
    if (current.getPass() == 1 && current.getIsRejected() == 1){
      holder.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_red_strong));
      holder.status.setTextColor(holder.statusColors);
      holder.status.setText("Rejected");
      if (current.getLastUpdate() != null){
        holder.date.setVisibility(View.VISIBLE);
        holder.date.setText(" - at "+ DateUtils.reformatDate(current.getLastUpdate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
      } else {
        holder.date.setVisibility(View.GONE);
      }
    }

    if (current.getPass() == 0){
      holder.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_yellow_strong));
      // Only the waiting state sets a yellow status text color. The other states restore the
      // original color.
      holder.status.setTextColor(ContextCompat.getColor(context, R.color.colorYellow));
      holder.status.setText("Waiting Approval");
      // Waiting rows never show a date, even when lastUpdate is set.
      holder.date.setVisibility(View.GONE);
    }

    // A non-empty remark, PC care note or footnote makes the remark block and the reject line
    // visible. When all are empty, both stay hidden.
    holder.remark.setVisibility(View.GONE);
    // Both views are reset to hidden before the checks because holders are reused across
    // positions; otherwise a row bound earlier with a remark would keep showing it.
    holder.reject.setVisibility(View.GONE);
    if (!current.getRemarkReject().equalsIgnoreCase("")){
      holder.remark.setVisibility(View.VISIBLE);
      holder.reject.setVisibility(View.VISIBLE);
      holder.reject.setText(current.getRemarkReject());
    }

    if (!current.getCatatanPcCare().equalsIgnoreCase("")){
      holder.remark.setVisibility(View.VISIBLE);
      holder.reject.setVisibility(View.VISIBLE);
      holder.care.setText(current.getCatatanPcCare());
    }

    if (!current.getFootnote().equalsIgnoreCase("")){
      holder.remark.setVisibility(View.VISIBLE);
      holder.reject.setVisibility(View.VISIBLE);
      holder.footnote.setText(current.getFootnote());
    }

  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  static class VendorCareDetailViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.step_no)
    TextView number;

    @BindView(R.id.step_name)
    TextView name;

    @BindView(R.id.pic)
    TextView pic;

    @BindView(R.id.background)
    FrameLayout bg;

    @BindView(R.id.step_status)
    TextView status;

    @BindView(R.id.step_date)
    TextView date;

    @BindView(R.id.remark)
    LinearLayout remark;

    @BindView(R.id.reject)
    TextView reject;

    @BindView(R.id.pc_care)
    TextView care;

    @BindView(R.id.footnote)
    TextView footnote;

    final ColorStateList statusColors;

    public VendorCareDetailViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // Must come after ButterKnife.bind, which is what sets status. The saved colors are the
      // layout's defaults, taken before any bind has changed them.
      statusColors = status.getTextColors();
    }
  }

}
