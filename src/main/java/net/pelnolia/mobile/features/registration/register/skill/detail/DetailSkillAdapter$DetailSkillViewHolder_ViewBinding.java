/*
 * Binds the three views of one skill row into a DetailSkillViewHolder and later clears them again.
 * The constructor looks up the title, level and experience views in the inflated row. It fails at
 * once if any of them is missing or has another type. unbind nulls the fields and may run only
 * once.
 */
package net.pelnolia.mobile.features.registration.register.skill.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailSkillAdapter$DetailSkillViewHolder_ViewBinding implements Unbinder {
  private DetailSkillAdapter.DetailSkillViewHolder target;

  public DetailSkillAdapter$DetailSkillViewHolder_ViewBinding(DetailSkillAdapter.DetailSkillViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_10f8, "field 'title'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", Spinner.class);
    target.experience = Utils.findRequiredViewAsType(source, R.id.experience, "field 'experience'", Spinner.class);
  }

  @Override
  public void unbind() {
    DetailSkillAdapter.DetailSkillViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.level = null;
    target.experience = null;
  }
}
