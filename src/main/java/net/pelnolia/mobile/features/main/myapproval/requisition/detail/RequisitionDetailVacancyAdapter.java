/*
 * Feeds a list of VacancyDetail rows into a RecyclerView as expandable cards. onCreateViewHolder
 * inflates the row layout, and the holder binds its views. onBindViewHolder writes the vacancy
 * fields and starts the row collapsed. It also wires a tap on the header to toggle the section,
 * rotating the arrow on each change.
 */
package net.pelnolia.mobile.features.main.myapproval.requisition.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import app.util.AnimationUtils2;
import app.util.CurrencyFormatter;

import java.util.List;


import model.VacancyDetail;

import net.pelnolia.mobile.R;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

public class RequisitionDetailVacancyAdapter extends RecyclerView.Adapter<RequisitionDetailVacancyAdapter.RequisitionDetailVacancyViewHolder> {
  private final Context context;
  /**
   * Kept as passed, not copied, so the item count and the binding read the caller's list as it
   * stands when they run.
   */
  private final List<VacancyDetail> items;

  public RequisitionDetailVacancyAdapter(List<VacancyDetail> items, Context context) {
    this.items = items;
    this.context = context;
  }

  @Override public void onBindViewHolder(final RequisitionDetailVacancyViewHolder h, int position) {
    VacancyDetail itemVacancy = items.get(position);
    h.position.setText(itemVacancy.getPosition());
    h.grade.setText(itemVacancy.getGrade());
    // A month count followed by the localized month word, e.g. a duration of 6 shows "6 " plus
    // that word.
    h.duration.setText(itemVacancy.getDuration()+" "+context.getString(R.string.string_month));
    h.numbers.setText(String.valueOf(itemVacancy.getNumber()));
    h.area.setText(itemVacancy.getArea());
    h.type.setText(itemVacancy.getType());
    h.purpose.setText(itemVacancy.getPurpose());
    h.budget.setText("IDR " + CurrencyFormatter.format(String.valueOf(itemVacancy.getBudget())));
    // Holders are recycled, so each bind collapses the section; otherwise a row scrolled into view
    // could show an earlier vacancy's expanded state.
    h.lay_expand.collapse();
    h.lay_for_expand.setOnClickListener(view -> toggleExpand(h,view));
    // A new listener replaces the previous one on each bind. The arrow turns from 0 to 180 degrees
    // on expand and back on collapse.
    h.lay_expand.setListener(new ExpandableLayoutListenerAdapter() {
      @Override public void onCollapse() {
        AnimationUtils2.createRotation(h.arrow, 180F, 0F).start();
      }

      @Override public void onExpand() {
        AnimationUtils2.createRotation(h.arrow, 0F, 180F).start();
      }
    });
  }

  @Override public RequisitionDetailVacancyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_vacancy_detail, parent, false);
    return new RequisitionDetailVacancyViewHolder(view);
  }

  /**
   * Only the holder is used; the tapped view is ignored.
   */
  private static void toggleExpand(RequisitionDetailVacancyViewHolder h, View view) {
    h.lay_expand.toggle();
  }

  @Override public int getItemCount() {
    return items.size();
  }


  /**
   * Its fields are filled by ButterKnife.bind in the constructor and read by onBindViewHolder.
   */
  static class RequisitionDetailVacancyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.position) TextView position;
    @BindView(R.id.grade) TextView grade;
    @BindView(R.id.duration) TextView duration;
    @BindView(R.id.numbers) TextView numbers;
    @BindView(R.id.area) TextView area;
    @BindView(R.id.type) TextView type;
    @BindView(R.id.purpose) TextView purpose;
    @BindView(R.id.budget) TextView budget;
    @BindView(R.id.lay_for_expand) LinearLayout lay_for_expand;
    @BindView(R.id.arrow) ImageView arrow;
    @BindView(R.id.lay_expand) ExpandableRelativeLayout lay_expand;

    public RequisitionDetailVacancyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
