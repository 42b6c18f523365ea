/*
 * Wires the request fragment's ten input views to its fields by id and attaches click handlers.
 * The type layout and its text field both call typeTransportation, both item-cost views call
 * itemCostTransportation, and the add-price button calls onSubmitPrice. Each clicked view is kept
 * in its own field so that unbind can remove its listener later. unbind clears target first, then
 * the ten input fields, then detaches every listener and drops the kept views.
 */
package net.pelnolia.mobile.features.main.home.transportprice.create;

import net.pelnolia.mobile.R;
import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentTransportationRequest_ViewBinding implements Unbinder {
	private FragmentTransportationRequest target;

	/**
	 * These fields hold the five clickable views only so that unbind can reach them again.
	 */
	private View view2131366341;
	private View view2131366331;
	private View view2131366338;
	private View view2131366328;
	private View view2131362307;

	/**
	 * Every required lookup throws when the view is absent or has another type, so the layout must
	 * contain every id used here.
	 */
	public FragmentTransportationRequest_ViewBinding(
		final FragmentTransportationRequest target,
		View source
	) {
		this.target = target;

		target.inputlayout_from = Utils.findRequiredViewAsType(source, R.id.inputlayout_from, "field 'inputlayout_from'", TextInputLayout.class);
		target.inputedit_from = Utils.findRequiredViewAsType(source, R.id.inputedit_from, "field 'inputedit_from'", TextInputEditText.class);
		target.inputlayout_to = Utils.findRequiredViewAsType(source, R.id.inputlayout_to, "field 'inputlayout_to'", TextInputLayout.class);
		target.inputedit_to = Utils.findRequiredViewAsType(source, R.id.inputedit_to, "field 'inputedit_to'", TextInputEditText.class);

		// findRequiredView followed by castView splits the lookup, so the same view object gets
		// both a field and a listener.
		View view = Utils.findRequiredView(source, R.id.inputlayout_type, "field 'inputlayout_type' and method 'typeTransportation'");
		target.inputlayout_type = Utils.castView(view, R.id.inputlayout_type, "field 'inputlayout_type'", TextInputLayout.class);
		view2131366341 = view;
		// ButterKnife's debouncing listener ignores further clicks until its posted re-enable has
		// run on the main thread, so a quick double tap opens one picker, not two.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.typeTransportation();
			}
		});

		view = Utils.findRequiredView(source, R.id.inputedit_type, "field 'inputedit_type' and method 'typeTransportation'");
		target.inputedit_type = Utils.castView(view, R.id.inputedit_type, "field 'inputedit_type'", TextInputEditText.class);
		view2131366331 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.typeTransportation();
			}
		});

		target.inputlayout_price = Utils.findRequiredViewAsType(source, R.id.inputlayout_price, "field 'inputlayout_price'", TextInputLayout.class);
		target.inputedit_price = Utils.findRequiredViewAsType(source, R.id.inputedit_price, "field 'inputedit_price'", TextInputEditText.class);

		view = Utils.findRequiredView(source, R.id.inputlayout_itemcost, "field 'inputlayout_itemcost' and method 'itemCostTransportation'");
		target.inputlayout_itemcost = Utils.castView(view, R.id.inputlayout_itemcost, "field 'inputlayout_itemcost'", TextInputLayout.class);
		view2131366338 = view;
		view.setOnClickListener(new DebouncingOnClickListener()  {
			@Override
			public void doClick(View view) {
				target.itemCostTransportation();
			}
		});

		view = Utils.findRequiredView(source, R.id.inputedit_itemcost, "field 'inputedit_itemcost' and method 'itemCostTransportation'");
		target.inputedit_itemcost = Utils.castView(view, R.id.inputedit_itemcost, "field 'inputedit_itemcost'", TextInputEditText.class);
		view2131366328 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.itemCostTransportation();
			}
		});

		// The button has no field in the fragment; only its click listener is bound.
		view = Utils.findRequiredView(source, R.id.btn_addPrice_transportation, "method 'onSubmitPrice'");
		view2131362307 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onSubmitPrice();
			}
		});
	}

	@Override
	public void unbind() {
		FragmentTransportationRequest target = this.target;
		// Calling unbind a second time throws, because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.inputlayout_from = null;
		target.inputedit_from = null;
		target.inputlayout_to = null;
		target.inputedit_to = null;
		target.inputlayout_type = null;
		target.inputedit_type = null;
		target.inputlayout_price = null;
		target.inputedit_price = null;
		target.inputlayout_itemcost = null;
		target.inputedit_itemcost = null;

		// Removing each listener means the views no longer reach the fragment through the
		// anonymous listeners that capture target.
		view2131366341.setOnClickListener(null);
		view2131366341 = null;
		view2131366331.setOnClickListener(null);
		view2131366331 = null;
		view2131366338.setOnClickListener(null);
		view2131366338 = null;
		view2131366328.setOnClickListener(null);
		view2131366328 = null;
		view2131362307.setOnClickListener(null);
		view2131362307 = null;
	}
}
