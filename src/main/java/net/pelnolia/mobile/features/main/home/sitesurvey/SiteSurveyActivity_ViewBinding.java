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

import n2.b_2;
import n2.c_2;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

/**
 * Binds the survey screen's views and wires the upload and pause buttons to their handlers.
 */
public class SiteSurveyActivity_ViewBinding implements Unbinder {
	private SiteSurveyActivity target;
	private View uploadClickView;
	private View pauseClickView;

	public SiteSurveyActivity_ViewBinding(SiteSurveyActivity target, View source) {
		this.target = target;

		View view;
		target.toolbar = c_2.c(source, R.id.survey_toolbar, "field 'toolbar'", Toolbar.class);
		target.swipeRefreshLayout = c_2.c(source, R.id.survey_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.multiStateView = c_2.c(source, R.id.survey_state_view, "field 'multiStateView'", MultiStateView.class);
		target.recyclerView = c_2.c(source, R.id.survey_recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.search = c_2.c(source, R.id.survey_search, "field 'search'", EditTextField.class);
		target.spinner = c_2.c(source, R.id.survey_spinner, "field 'spinner'", Spinner.class);
		target.layoutButton = c_2.c(source, R.id.survey_layout_button, "field 'layoutButton'", LinearLayout.class);
		// One view object serves as both uploadButton and the click source, so the field and the
		// listener always refer to the same button.
		view = c_2.b(source, R.id.survey_upload, "field 'uploadButton' and method 'onButtonUploadAllClick'");
		target.uploadButton = c_2.a(view, R.id.survey_upload, "field 'uploadButton'", Button.class);
		uploadClickView = view;
		view.setOnClickListener(new b_2() {
			@Override
			public void b(View clickedView) {
				target.onButtonUploadAllClick();
			}
		});

		view = c_2.b(source, R.id.survey_pause, "field 'pauseButton' and method 'onButtonPauseClick'");
		target.pauseButton = c_2.a(view, R.id.survey_pause, "field 'pauseButton'", Button.class);
		pauseClickView = view;
		view.setOnClickListener(new b_2() {
			@Override
			public void b(View clickedView) {
				target.onButtonPauseClick();
			}
		});
	}

	@Override
	public void unbind() {
		SiteSurveyActivity target = this.target;
		// A second unbind throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

		// Removing the listeners keeps clicks after unbind from calling into an activity whose
		// view fields have just been nulled.
		uploadClickView.setOnClickListener(null);
		uploadClickView = null;
		pauseClickView.setOnClickListener(null);
		pauseClickView = null;
	}
}
