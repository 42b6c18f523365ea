/*
 * Fills the five view fields of an acknowledgment row holder from its item view by id, as the
 * holder's ButterKnife.bind call requests, and sets them back to null on unbind. Each lookup is
 * required, so a row layout missing any of number, activity, acknowledgment, group or remove fails
 * at bind time.
 */
package net.pelnolia.mobile.features.eaf.form.acknowledgment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class AcknowledgmentEAFAdapter$AcknowledgmentEAFViewHolder_ViewBinding implements Unbinder {

  private AcknowledgmentEAFAdapter.AcknowledgmentEAFViewHolder target;

  public AcknowledgmentEAFAdapter$AcknowledgmentEAFViewHolder_ViewBinding(AcknowledgmentEAFAdapter.AcknowledgmentEAFViewHolder target, View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.activity = Utils.findRequiredViewAsType(source, R.id.activity, "field 'activity'", TextView.class);
    target.acknowledgment = Utils.findRequiredViewAsType(source, R.id.acknowledgment, "field 'acknowledgment'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
  }

  @Override
  public void unbind() {
    AcknowledgmentEAFAdapter.AcknowledgmentEAFViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.activity = null;
    target.acknowledgment = null;
    target.group = null;
    target.remove = null;
  }
}
