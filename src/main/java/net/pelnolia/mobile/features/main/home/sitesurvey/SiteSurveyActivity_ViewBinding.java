/*
 * Connects SiteSurveyActivity to its layout. It looks up the toolbar, pull-to-refresh container,
 * state view, list, search field, spinner and button row into the activity's fields. It attaches
 * debounced handlers so the upload button calls onButtonUploadAllClick and the pause button calls
 * onButtonPauseClick. The two button views are also kept here, so unbind can remove those
 * listeners after clearing the activity fields.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

public class SiteSurveyActivity_ViewBinding implements Unbinder {
	private SiteSurveyActivity target;
	private View uploadClickView;
	private View pauseClickView;

	public SiteSurveyActivity_ViewBinding(SiteSurveyActivity target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws IllegalStateException, with the quoted description in the
		// message, when the id is absent or the view has a different class.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.survey_toolbar, "field 'toolbar'", Toolbar.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.survey_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.survey_state_view, "field 'multiStateView'", MultiStateView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.survey_recycler_view, "field 'recyclerView'", RecyclerView.class);
		// The search box is the app's own EditTextField type, and the lookup checks that the view
		// is one.
		target.search = Utils.findRequiredViewAsType(source, R.id.survey_search, "field 'search'", EditTextField.class);
		target.spinner = Utils.findRequiredViewAsType(source, R.id.survey_spinner, "field 'spinner'", Spinner.class);
		target.layoutButton = Utils.findRequiredViewAsType(source, R.id.survey_layout_button, "field 'layoutButton'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.survey_upload, "field 'uploadButton' and method 'onButtonUploadAllClick'");
		target.uploadButton = Utils.castView(view, R.id.survey_upload, "field 'uploadButton'", Button.class);
		uploadClickView = view;
		// The debounced listener drops a second tap until the main thread re-enables clicks, so a
		// quick double tap starts the upload-all handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onButtonUploadAllClick();
			}
		});

		// The pause button follows the same pattern: a typed field plus a retained view for later
		// listener removal.
		view = Utils.findRequiredView(source, R.id.survey_pause, "field 'pauseButton' and method 'onButtonPauseClick'");
		target.pauseButton = Utils.castView(view, R.id.survey_pause, "field 'pauseButton'", Button.class);
		pauseClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onButtonPauseClick();
			}
		});
	}

	@Override
	public void unbind() {
		SiteSurveyActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes a repeated unbind throw rather than touch the activity
		// again.
		this.target = null;

		target.toolbar = null;
		target.swipeRefreshLayout = null;
		target.multiStateView = null;
		target.recyclerView = null;
		target.search = null;
		target.spinner = null;
		target.layoutButton = null;
		target.uploadButton = null;
		target.pauseButton = null;

		// Each stored button view has its listener set to null and is then released.
		uploadClickView.setOnClickListener(null);
		uploadClickView = null;
		pauseClickView.setOnClickListener(null);
		pauseClickView = null;
	}
}
