/*
 * Binds a ProjectCodeViewHolder's code and name text views inside one list row and releases them
 * in unbind. Both ids must be present in the row layout as TextViews, or the constructor throws. A
 * second unbind throws IllegalStateException.
 */
package net.pelnolia.mobile.features.main.profile.projectcode;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProjectCodeAdapter$ProjectCodeViewHolder_ViewBinding implements Unbinder {
  private ProjectCodeAdapter.ProjectCodeViewHolder target;

  public ProjectCodeAdapter$ProjectCodeViewHolder_ViewBinding(
      ProjectCodeAdapter.ProjectCodeViewHolder target, View source) {
    this.target = target;

    target.code = Utils.findRequiredViewAsType(source, R.id.item_project_code, "field 'code'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_project_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectCodeAdapter.ProjectCodeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the row's views are left untouched.
    target.code = null;
    target.name = null;
  }
}
