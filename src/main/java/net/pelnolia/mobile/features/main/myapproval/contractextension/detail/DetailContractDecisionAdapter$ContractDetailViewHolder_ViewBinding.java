/*
 * Binds the six view fields of a DetailContractDecisionAdapter.ContractDetailViewHolder to the
 * views of one inflated row, and clears them again on unbind. The constructor looks up each view
 * by id and type through Utils.findRequiredViewAsType. That call throws if a view is missing or
 * has another type, so the row layout must contain all six ids.
 */
package net.pelnolia.mobile.features.main.myapproval.contractextension.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailContractDecisionAdapter$ContractDetailViewHolder_ViewBinding implements Unbinder {
  private DetailContractDecisionAdapter.ContractDetailViewHolder target;

  public DetailContractDecisionAdapter$ContractDetailViewHolder_ViewBinding(
      DetailContractDecisionAdapter.ContractDetailViewHolder target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RadioGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RadioButton.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", EditText.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", EditText.class);
  }

  @Override
  public void unbind() {
    DetailContractDecisionAdapter.ContractDetailViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.title = null;
    target.layout = null;
    target.value = null;
    target.dateLayout = null;
    target.date = null;
  }
}
