/*
 * Fills the seven view fields of an education row holder from the row's inflated view, and clears
 * them again on unbind.
 */
package net.pelnolia.mobile.features.eaf.form.education;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class EducationEAFAdapter$EducationEAFViewHolder_ViewBinding implements Unbinder {
  private EducationEAFAdapter.EducationEAFViewHolder target;

  public EducationEAFAdapter$EducationEAFViewHolder_ViewBinding(EducationEAFAdapter.EducationEAFViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has another type. The
    // quoted text names the field in that error.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.major = Utils.findRequiredViewAsType(source, R.id.major, "field 'major'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
  }

  @Override
  public void unbind() {
    EducationEAFAdapter.EducationEAFViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind call fail the check above instead of clearing
    // the fields twice.
    this.target = null;

    // Dropping these references leaves the holder with no links to the row's views.
    target.number = null;
    target.school = null;
    target.year = null;
    target.major = null;
    target.study = null;
    target.score = null;
    target.remove = null;
  }
}
