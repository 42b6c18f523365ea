/*
 * Fills each row's view fields from its inflated layout and clears them again. The constructor
 * looks up every id in the row view and assigns the result to the holder's matching field. A
 * lookup throws, naming the field, if the id is absent or the view has another type. unbind nulls
 * all eight fields and the target reference, so a second call throws instead of running again.
 */
package net.pelnolia.mobile.features.eaf.form.relative;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class RelativeEAFAdapter$RelativeEAFViewHolder_ViewBinding implements Unbinder {
  /**
   * Serves as the marker that the bindings are still live; unbind sets it to null.
   */
  private RelativeEAFAdapter.RelativeEAFViewHolder target;

  public RelativeEAFAdapter$RelativeEAFViewHolder_ViewBinding(
      RelativeEAFAdapter.RelativeEAFViewHolder target, View source) {
    this.target = target;

    // Each lookup must succeed before the next field is bound, so a layout missing any of these
    // ids fails while the holder is being built.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.relation = Utils.findRequiredViewAsType(source, R.id.relation, "field 'relation'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.postal = Utils.findRequiredViewAsType(source, R.id.postal, "field 'postal'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
  }

  @Override
  public void unbind() {
    RelativeEAFAdapter.RelativeEAFViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.name = null;
    target.relation = null;
    target.address = null;
    target.postal = null;
    target.phone = null;
    target.mobile = null;
    target.remove = null;
  }
}
