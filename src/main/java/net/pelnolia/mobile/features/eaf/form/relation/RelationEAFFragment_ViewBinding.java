/*
 * Binds the step fragment's list, state view and refresh layout by id, and sends taps on the fab
 * to onAddClick. The listener is debounced, so a rapid second tap is dropped. unbind nulls the
 * fields, removes the fab listener and clears the target, so a second call throws.
 */
package net.pelnolia.mobile.features.eaf.form.relation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class RelationEAFFragment_ViewBinding implements Unbinder {
	private RelationEAFFragment target;
	/**
	 * Kept so unbind can remove the listener from the same fab.
	 */
	private View clickSource;

	public RelationEAFFragment_ViewBinding(RelationEAFFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		View source1;
		// If the fab is missing, binding fails and names onAddClick in the message.
		clickSource = source1 = Utils.findRequiredView(source, R.id.fab, "method 'onAddClick'");
		source1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickSource) {
				target.onAddClick();
			}
		});
	}

	@Override
	public void unbind() {
		RelationEAFFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.stateView = null;
		target.swipeRefreshLayout = null;

		clickSource.setOnClickListener(null);
		this.clickSource = null;
	}
}
