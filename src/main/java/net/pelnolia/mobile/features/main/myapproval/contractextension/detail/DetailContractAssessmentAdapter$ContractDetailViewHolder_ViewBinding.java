/*
 * Fills the assessment row holder's title, its five score boxes and their five value labels by
 * resource id, and loads the border and solid drawables that onBindViewHolder swaps between. Each
 * view lookup uses findRequiredViewAsType, which fails with a message naming the field when an id
 * is missing from the layout or holds another view type. The drawables come from the source view's
 * context through ContextCompat.
 */
package net.pelnolia.mobile.features.main.myapproval.contractextension.detail;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailContractAssessmentAdapter$ContractDetailViewHolder_ViewBinding implements Unbinder {
  private DetailContractAssessmentAdapter.ContractDetailViewHolder target;

  public DetailContractAssessmentAdapter$ContractDetailViewHolder_ViewBinding(
      DetailContractAssessmentAdapter.ContractDetailViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", LinearLayout.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", LinearLayout.class);
    target.number3 = Utils.findRequiredViewAsType(source, R.id.number3, "field 'number3'", LinearLayout.class);
    target.number4 = Utils.findRequiredViewAsType(source, R.id.number4, "field 'number4'", LinearLayout.class);
    target.number5 = Utils.findRequiredViewAsType(source, R.id.number5, "field 'number5'", LinearLayout.class);
    target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
    target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
    target.value3 = Utils.findRequiredViewAsType(source, R.id.value3, "field 'value3'", TextView.class);
    target.value4 = Utils.findRequiredViewAsType(source, R.id.value4, "field 'value4'", TextView.class);
    target.value5 = Utils.findRequiredViewAsType(source, R.id.value5, "field 'value5'", TextView.class);
    Context context = source.getContext();
    target.border = ContextCompat.getDrawable(context, R.drawable.box_border);
    target.solid = ContextCompat.getDrawable(context, R.drawable.box_solid);
  }

  @Override
  public void unbind() {
    DetailContractAssessmentAdapter.ContractDetailViewHolder target = this.target;
    // unbind can run once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eleven view fields are cleared here; border and solid keep their drawables.
    target.title = null;
    target.number1 = null;
    target.number2 = null;
    target.number3 = null;
    target.number4 = null;
    target.number5 = null;
    target.value1 = null;
    target.value2 = null;
    target.value3 = null;
    target.value4 = null;
    target.value5 = null;
  }
}
