/*
 * Shows a pull-to-refresh list of survey files, each a DropdownItem, through the
 * DropdownPresenter. onCreate injects the presenter, binds the views, attaches this activity as
 * the presenter's view and starts a load. Results come back through showDropdownItems or
 * hideError, which switch the MultiStateView and stop the refresh spinner. The surveys list is
 * shared with the adapter, so it is changed in place and each change is followed by
 * notifyDataSetChanged. onDestroy detaches from the presenter.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.config2.DropdownItem;
import app.dropdown.DropdownPresenter;
import app.dropdown.DropdownView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

public class UploadSiteSurveyActivity extends BaseActivity implements DropdownView {
    @BindView(R.id.main_toolbar)
    Toolbar toolbar;

    @BindView(R.id.list)
    RecyclerView recycler;

    @BindView(R.id.multi_state)
    MultiStateView state;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipe;

    @Inject
    DropdownPresenter presenter;

    /**
     * The adapter holds this same list object, so assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<DropdownItem> surveys;
    private UploadSiteSurveyAdapter adapter;

    /**
     * Swipe-refresh path: it shows the loading state and empties the rows first, so stale entries
     * are not visible while the new load runs.
     */
    private void loadSurveys() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        surveys.clear();
        adapter.notifyDataSetChanged();
        presenter.loadDropdown();
    }

    /**
     * Shows the error state and ends any running refresh, so the spinner does not keep turning
     * after a failed load.
     */
    @Override
    public void hideError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showDropdownItems(List<DropdownItem> items) {
        // Only a non-empty result replaces the rows; an empty result just shows EMPTY over
        // whatever the list already holds, which after a swipe refresh is nothing because
        // loadSurveys cleared it.
        if (items.size() > 0) {
            surveys.clear();
            surveys.addAll(items);
            adapter.notifyDataSetChanged();
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        // Runs in both branches, so a pull-to-refresh always ends here.
        swipe.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_site_survey);
        // Injection comes before any use of presenter, and ButterKnife.bind follows setContentView
        // so the bound views exist.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // Created before the adapter, which keeps a reference to this exact list.
        surveys = new ArrayList<>();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.button_back);
        }

        presenter.attachView(this);
        // The first load, unlike loadSurveys, neither sets the loading state nor clears the list.
        presenter.loadDropdown();

        LinearLayoutManager llm = new LinearLayoutManager(this.getApplicationContext());
        recycler.setLayoutManager(llm);
        recycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        // The username is read once here, so every file path the adapter builds uses this value
        // for the adapter's lifetime.
        adapter = new UploadSiteSurveyAdapter(this, presenter.getUsername(), surveys);
        recycler.setAdapter(adapter);

        swipe.setOnRefreshListener(() -> loadSurveys());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen; true is returned for every item, so all menu selections
        // count as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Ends the link made by attachView in onCreate.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Plain intent for this screen with no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, UploadSiteSurveyActivity.class);
    }
}
