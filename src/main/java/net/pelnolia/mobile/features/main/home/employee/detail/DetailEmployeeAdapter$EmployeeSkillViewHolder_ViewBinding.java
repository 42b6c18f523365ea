/*
 * Fills the five view fields of one skill row holder from its item view, and clears them again in
 * unbind. Each binding serves one holder, and unbind may run only once.
 */
package net.pelnolia.mobile.features.main.home.employee.detail;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailEmployeeAdapter$EmployeeSkillViewHolder_ViewBinding implements Unbinder {
  private DetailEmployeeAdapter.EmployeeSkillViewHolder target;

  public DetailEmployeeAdapter$EmployeeSkillViewHolder_ViewBinding(
      DetailEmployeeAdapter.EmployeeSkillViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout with the given type, or the lookup fails and names the
    // field. title and the two _txt fields are TextViews, while level and experience are Spinners.
    target.title = Utils.findRequiredViewAsType(source, R.id.skill_title, "field 'title'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.skill_level, "field 'level'", Spinner.class);
    target.level_txt = Utils.findRequiredViewAsType(source, R.id.skill_level_txt, "field 'level_txt'", TextView.class);
    target.experience = Utils.findRequiredViewAsType(source, R.id.skill_experience, "field 'experience'", Spinner.class);
    target.experience_txt = Utils.findRequiredViewAsType(source, R.id.skill_experience_txt, "field 'experience_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailEmployeeAdapter.EmployeeSkillViewHolder target = this.target;
    // Throws on a second unbind, since the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.level = null;
    target.level_txt = null;
    target.experience = null;
    target.experience_txt = null;
  }
}
