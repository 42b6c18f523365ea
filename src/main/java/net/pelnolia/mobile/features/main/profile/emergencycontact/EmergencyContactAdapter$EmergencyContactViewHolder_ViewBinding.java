/*
 * Fills the row holder's five view fields from an inflated row and clears them again on unbind.
 * Each lookup throws an exception naming the field if the id is missing or the view has another
 * type. Calling unbind a second time throws IllegalStateException because target is already null.
 */
package net.pelnolia.mobile.features.main.profile.emergencycontact;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class EmergencyContactAdapter$EmergencyContactViewHolder_ViewBinding implements Unbinder {
  private EmergencyContactAdapter.EmergencyContactViewHolder target;

  public EmergencyContactAdapter$EmergencyContactViewHolder_ViewBinding(
      EmergencyContactAdapter.EmergencyContactViewHolder target, View source) {
    this.target = target;

    // Every id must be present in the row layout the adapter inflates, or the holder cannot be
    // built.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.relation = Utils.findRequiredViewAsType(source, R.id.relation, "field 'relation'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  public void unbind() {
    EmergencyContactAdapter.EmergencyContactViewHolder target = this.target;
    // The first unbind clears target, which is what makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.name = null;
    target.address = null;
    target.relation = null;
    target.phone = null;
  }
}
