/*
 * Binds one vacancy row's views into a RequisitionDetailVacancyViewHolder and releases them again.
 * The constructor fills each field from the row layout by id and throws when a view is missing or
 * of the wrong type. unbind nulls the same fields and throws if it is called a second time.
 */
package net.pelnolia.mobile.features.main.myapproval.requisition.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class RequisitionDetailVacancyAdapter$RequisitionDetailVacancyViewHolder_ViewBinding implements Unbinder {
  /**
   * Reference to the bound holder; unbind sets it to null to mark the bindings as released.
   */
  private RequisitionDetailVacancyAdapter.RequisitionDetailVacancyViewHolder target;

  public RequisitionDetailVacancyAdapter$RequisitionDetailVacancyViewHolder_ViewBinding(
      RequisitionDetailVacancyAdapter.RequisitionDetailVacancyViewHolder target, View source) {
    this.target = target;

    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.numbers = Utils.findRequiredViewAsType(source, R.id.numbers, "field 'numbers'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.purpose = Utils.findRequiredViewAsType(source, R.id.purpose, "field 'purpose'", TextView.class);
    target.budget = Utils.findRequiredViewAsType(source, R.id.budget, "field 'budget'", TextView.class);
    // lay_for_expand is the part the adapter makes tappable, and lay_expand is the section it
    // collapses and toggles. arrow is rotated by the adapter's expand listener.
    target.lay_for_expand = Utils.findRequiredViewAsType(source, R.id.lay_for_expand, "field 'lay_for_expand'", LinearLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.lay_expand = Utils.findRequiredViewAsType(source, R.id.lay_expand, "field 'lay_expand'", ExpandableRelativeLayout.class);
  }

  @Override
  public void unbind() {
    RequisitionDetailVacancyAdapter.RequisitionDetailVacancyViewHolder target = this.target;
    // Refuses a second unbind so the holder's fields are not cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.position = null;
    target.grade = null;
    target.duration = null;
    target.numbers = null;
    target.area = null;
    target.type = null;
    target.purpose = null;
    target.budget = null;
    target.lay_for_expand = null;
    target.arrow = null;
    target.lay_expand = null;
  }
}
