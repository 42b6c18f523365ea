package net.pelnolia.mobile.features.main.myapproval.contractextension.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import binding.ViewFinder;

import net.pelnolia.mobile.R;

public class DetailContractDecisionAdapter$ContractDetailViewHolder_ViewBinding implements Unbinder {
  private DetailContractDecisionAdapter.ContractDetailViewHolder target;

  public DetailContractDecisionAdapter$ContractDetailViewHolder_ViewBinding(
      DetailContractDecisionAdapter.ContractDetailViewHolder target, View source) {
    this.target = target;

    target.titleLayout = ViewFinder.findViewAsType(source, R.id.title_layout, "field 'titleLayout'", RadioGroup.class);
    target.title = ViewFinder.findViewAsType(source, R.id.title, "field 'title'", RadioButton.class);
    target.layout = ViewFinder.findViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.value = ViewFinder.findViewAsType(source, R.id.value, "field 'value'", EditText.class);
    target.dateLayout = ViewFinder.findViewAsType(source, R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
    target.date = ViewFinder.findViewAsType(source, R.id.date, "field 'date'", EditText.class);
  }

  /**
   * Nulls every bound field. A second call throws IllegalStateException, because target is already
   * null by then.
   */
  @Override
  public void unbind() {
    DetailContractDecisionAdapter.ContractDetailViewHolder target = this.target;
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
