/*
 * Shows whether the user has a resignation request and sends them to the right screen. On creation
 * the view switches to LOADING and asks the presenter for the status. The presenter answers
 * through the ResignView callbacks: showLoadError shows the error state, and openNextScreen opens
 * either the history screen or the create screen and closes this one. Tapping the error view and
 * pulling to refresh both repeat the same request. The presenter field must be set by the
 * injection call before attachView runs, and it is detached in onDestroy.
 */
package net.pelnolia.mobile.features.main.home.resign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.Objects;

import app.base.BaseActivity;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.resign.create.ResignCreateActivity;
import net.pelnolia.mobile.features.main.home.resign.history.ResignHistoryActivity;

import resignstatus.ResignPresenter;
import resignstatus.ResignView;

public class ResignActivity extends BaseActivity implements ResignView {
    ResignPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.state)
    MultiStateView state;

    /**
     * Click handler for the error view; the clicked view is not used. The state goes back to
     * LOADING first, so the error view is hidden while the request runs.
     */
    private void retryLoad(View v) {

        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadResignStatus();
    }

    /**
     * Pull-to-refresh handler, doing the same work as retryLoad. The refresh spinner is stopped
     * only in showLoadError and openNextScreen.
     */
    private void reloadOnRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadResignStatus();
    }

    @Override
    public void showLoadError() {
        // Stops the refresh spinner, because a failed pull-to-refresh would otherwise keep
        // spinning.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void openNextScreen(boolean forceClose, int requestId) {

        Intent intent;

        if (forceClose) {
            intent = ResignHistoryActivity.getStartIntent(this);
            intent.putExtra("id", requestId);
        } else {
            intent = ResignCreateActivity.getStartIntent(this);
        }

        startActivity(intent);
        finish();

        // finish() does not stop this method, so the spinner is still reset after it.
        swipe.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resign);

        getActivityComponent().injectResignActivity(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_base_ab_back);
        }

        presenter.attachView(this);

        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadResignStatus();

        // requireNonNull fails here, at creation, if the MultiStateView has no error view, instead
        // of failing later when the user taps.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::retryLoad);
        swipe.setOnRefreshListener(this::reloadOnRefresh);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item closes the screen, but true is returned for every item, so every
        // menu item counts as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ResignActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
