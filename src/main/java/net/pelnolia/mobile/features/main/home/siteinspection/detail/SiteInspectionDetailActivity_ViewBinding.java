/*
 * Connects SiteInspectionDetailActivity to its layout. It looks up the toolbar, state view and
 * list, and attaches debounced click handlers to the send and update buttons. Both buttons call
 * the same activity method, onButtonSendChecklistClick. The raw button views are kept so unbind
 * can detach their listeners and then release everything.
 */
package net.pelnolia.mobile.features.main.home.siteinspection.detail;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SiteInspectionDetailActivity_ViewBinding implements Unbinder {
	private SiteInspectionDetailActivity target;
	private View sendClickView;
	private View updateClickView;

	public SiteInspectionDetailActivity_ViewBinding(SiteInspectionDetailActivity target, View source) {
		this.target = target;

		View view;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.inspection_detail_toolbar, "field 'toolbar'", Toolbar.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.inspection_detail_state_view, "field 'multiStateView'", MultiStateView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.inspection_detail_recycler_view, "field 'recyclerView'", RecyclerView.class);
		// The raw View is fetched first because it is needed both for the typed field and for
		// attaching the listener. castView then checks that it really is a Button.
		view = Utils.findRequiredView(source, R.id.inspection_detail_send, "field 'buttonSend' and method 'onButtonSendChecklistClick'");
		target.buttonSend = Utils.castView(view, R.id.inspection_detail_send, "field 'buttonSend'", Button.class);
		sendClickView = view;
		// ButterKnife's DebouncingOnClickListener runs doClick only while its shared enabled flag
		// is set, and re-enables it with a post to the main thread. A rapid double tap therefore
		// calls the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onButtonSendChecklistClick();
			}
		});

		// The update button runs the same handler as send; the activity method has to cope with
		// being reached from either button.
		view = Utils.findRequiredView(source, R.id.inspection_detail_update, "field 'buttonUpdate' and method 'onButtonSendChecklistClick'");
		target.buttonUpdate = Utils.castView(view, R.id.inspection_detail_update, "field 'buttonUpdate'", Button.class);
		updateClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onButtonSendChecklistClick();
			}
		});
	}

	@Override
	public void unbind() {
		SiteInspectionDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.multiStateView = null;
		target.recyclerView = null;
		target.buttonSend = null;
		target.buttonUpdate = null;

		// Listeners are removed from the stored views after the fields are cleared, and the
		// references are then dropped so the views are not held.
		sendClickView.setOnClickListener(null);
		sendClickView = null;
		updateClickView.setOnClickListener(null);
		updateClickView = null;
	}
}
