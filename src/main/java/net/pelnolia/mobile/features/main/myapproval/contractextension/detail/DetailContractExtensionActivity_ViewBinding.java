/*
 * Connects the contract-extension detail activity's fields to views in its layout, looked up by
 * resource id, and wires three buttons to the activity's submit, reject and approve handlers. The
 * constructor must run after the layout holding every id exists under source, because each lookup
 * is required and fails with an exception naming the field when a view is missing or has another
 * type. The three click listeners go through the debouncing listener. unbind() nulls every field
 * and removes the listeners; it may run only once.
 */
package net.pelnolia.mobile.features.main.myapproval.contractextension.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

public class DetailContractExtensionActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared to null by unbind(), which is how a second unbind() call is detected.
	 */
	private DetailContractExtensionActivity target;

	/**
	 * Kept so unbind() can remove the listener from the same view it was set on.
	 */
	private View viewSubmit;

	private View viewReject;

	private View viewAccept;

	/**
	 * source must be the root view containing all the ids below; the first missing or mistyped
	 * view throws, leaving the fields after it unassigned.
	 */
	public DetailContractExtensionActivity_ViewBinding(final DetailContractExtensionActivity target,
			View source) {
		this.target = target;

		// Reused for each of the three buttons, which need both a typed field and a raw View for
		// the listener.
		View view;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.contract_detail_toolbar, "field 'toolbar'", Toolbar.class);
		target.swipe = Utils.findRequiredViewAsType(source, R.id.contract_detail_swipe, "field 'swipe'", SwipeRefreshLayout.class);
		target.state = Utils.findRequiredViewAsType(source, R.id.contract_detail_state, "field 'state'", MultiStateView.class);
		target.employee = Utils.findRequiredViewAsType(source, R.id.contract_detail_employee, "field 'employee'", TextView.class);
		target.expired = Utils.findRequiredViewAsType(source, R.id.contract_detail_expired, "field 'expired'", TextView.class);
		target.designation = Utils.findRequiredViewAsType(source, R.id.contract_detail_designation, "field 'designation'", TextView.class);
		target.pcode = Utils.findRequiredViewAsType(source, R.id.contract_detail_pcode, "field 'pcode'", TextView.class);
		target.pname = Utils.findRequiredViewAsType(source, R.id.contract_detail_pname, "field 'pname'", TextView.class);
		target.type = Utils.findRequiredViewAsType(source, R.id.contract_detail_type, "field 'type'", TextView.class);
		// The decision_layout field takes the view whose id is contract_detail_decision_title, so
		// renaming either side must keep this pairing.
		target.decision_layout = Utils.findRequiredViewAsType(source, R.id.contract_detail_decision_title, "field 'decision_layout'", LinearLayout.class);
		target.decision_arrow = Utils.findRequiredViewAsType(source, R.id.contract_detail_decision_arrow, "field 'decision_arrow'", ImageView.class);
		target.contract_decision = Utils.findRequiredViewAsType(source, R.id.contract_detail_decision, "field 'contract_decision'", ExpandableRelativeLayout.class);
		target.decision_recyclerView = Utils.findRequiredViewAsType(source, R.id.contract_detail_decision_recycler, "field 'decision_recyclerView'", RecyclerView.class);
		target.decision_group = Utils.findRequiredViewAsType(source, R.id.contract_detail_decision_title_group, "field 'decision_group'", RadioGroup.class);
		target.decision_title = Utils.findRequiredViewAsType(source, R.id.contract_detail_decision_radio, "field 'decision_title'", RadioButton.class);
		target.decision_radio_layout = Utils.findRequiredViewAsType(source, R.id.contract_detail_decision_value_layout, "field 'decision_radio_layout'", LinearLayout.class);
		target.decision_value = Utils.findRequiredViewAsType(source, R.id.contract_detail_decision_value, "field 'decision_value'", TextView.class);
		target.decision_alert = Utils.findRequiredViewAsType(source, R.id.contract_detail_decision_alert, "field 'decision_alert'", TextView.class);
		target.decision_value_alert = Utils.findRequiredViewAsType(source, R.id.contract_detail_decision_value_alert, "field 'decision_value_alert'", TextView.class);
		target.justification = Utils.findRequiredViewAsType(source, R.id.contract_detail_justification, "field 'justification'", EditText.class);
		target.justification_alert = Utils.findRequiredViewAsType(source, R.id.contract_detail_justification_alert, "field 'justification_alert'", TextView.class);
		target.justification_value = Utils.findRequiredViewAsType(source, R.id.contract_detail_justification_value, "field 'justification_value'", TextView.class);
		target.assessment_recyclerView = Utils.findRequiredViewAsType(source, R.id.contract_detail_assessment, "field 'assessment_recyclerView'", RecyclerView.class);
		target.approval = Utils.findRequiredViewAsType(source, R.id.contract_detail_approval, "field 'approval'", LinearLayout.class);
		// Looked up as a plain View first, then cast separately, so the same reference can carry
		// the click listener and be stored for unbind(); the description names both the field and
		// the handler for error messages.
		view = Utils.findRequiredView(source, R.id.contract_detail_submit, "field 'submit' and method 'onSubmitClick'");
		target.submit = Utils.castView(view, R.id.contract_detail_submit, "field 'submit'", Button.class);
		viewSubmit = view;
		// The debouncing listener drops a click that arrives before the previous accepted click's
		// re-enable post has run, and that flag is shared by all such listeners, so a fast tap on
		// reject or accept right after submit is also ignored.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Calls the captured constructor parameter, not this.target, so the handler still
				// reaches the activity after unbind() unless the listener is removed.
				target.onSubmitClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.contract_detail_reject, "field 'reject' and method 'onRejectClick'");
		target.reject = Utils.castView(view, R.id.contract_detail_reject, "field 'reject'", Button.class);
		viewReject = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onRejectClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.contract_detail_accept, "field 'accept' and method 'onApproveClick'");
		target.accept = Utils.castView(view, R.id.contract_detail_accept, "field 'accept'", Button.class);
		viewAccept = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onApproveClick();
			}
		});
	}

	@Override
	public void unbind() {
		DetailContractExtensionActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so even a partly failed unbind cannot be repeated.
		this.target = null;

		target.toolbar = null;
		target.swipe = null;
		target.state = null;
		target.employee = null;
		target.expired = null;
		target.designation = null;
		target.pcode = null;
		target.pname = null;
		target.type = null;
		target.decision_layout = null;
		target.decision_arrow = null;
		target.contract_decision = null;
		target.decision_recyclerView = null;
		target.decision_group = null;
		target.decision_title = null;
		target.decision_radio_layout = null;
		target.decision_value = null;
		target.decision_alert = null;
		target.decision_value_alert = null;
		target.justification = null;
		target.justification_alert = null;
		target.justification_value = null;
		target.assessment_recyclerView = null;
		target.approval = null;
		target.submit = null;
		target.reject = null;
		target.accept = null;

		// Removing the listeners drops the views' references to the activity through the anonymous
		// listener classes.
		viewSubmit.setOnClickListener(null);
		viewSubmit = null;
		viewReject.setOnClickListener(null);
		viewReject = null;
		viewAccept.setOnClickListener(null);
		viewAccept = null;
	}
}
