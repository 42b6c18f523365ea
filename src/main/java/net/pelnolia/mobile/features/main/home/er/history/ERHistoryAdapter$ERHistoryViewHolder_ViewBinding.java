/*
 * Wires one history row's views and status backgrounds into an ERHistoryViewHolder. The
 * constructor looks up each child view in the row and loads the two drawables from the row's
 * context. unbind later clears the view references. The constructor must be given a view inflated
 * from the matching layout, since every lookup is required. unbind works only once per binding.
 */
package net.pelnolia.mobile.features.main.home.er.history;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ERHistoryAdapter$ERHistoryViewHolder_ViewBinding implements Unbinder {
  private ERHistoryAdapter.ERHistoryViewHolder target;

  public ERHistoryAdapter$ERHistoryViewHolder_ViewBinding(ERHistoryAdapter.ERHistoryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted string
    // names the field in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'container'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.employee = Utils.findRequiredViewAsType(source, R.id.employee, "field 'employee'", TextView.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", TextView.class);
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'status_layout'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    Context context = source.getContext();
    target.blue = ContextCompat.getDrawable(context, R.drawable.blue);
    target.grey = ContextCompat.getDrawable(context, R.drawable.round_grey_bg);
  }

  @Override
  public void unbind() {
    ERHistoryAdapter.ERHistoryViewHolder target = this.target;
    // A second call fails here, because the first call nulls the target reference before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.title = null;
    target.employee = null;
    target.pcode = null;
    target.range = null;
    target.status_layout = null;
    target.status = null;
  }
}
