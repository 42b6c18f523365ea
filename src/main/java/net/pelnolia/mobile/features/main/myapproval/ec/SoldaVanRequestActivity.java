/*
 * Shows a list of exit requests loaded through the presenter, switching the MultiStateView between
 * loading, content, empty and error states, with pull-to-refresh. onCreate injects dependencies,
 * binds views, registers the result launcher and attaches itself to the presenter; every onResume
 * then starts a load. The presenter answers through showExitRequests or showLoadError, both of
 * which stop the refresh spinner. Tapping a row reaches openDetail through the adapter, which
 * starts the detail screen; a RESULT_OK return reloads the list.
 */
package net.pelnolia.mobile.features.main.myapproval.ec;

import net.pelnolia.mobile.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.HistoryItemListener;
import app.exit.UserExit;
import app.transport.report.ReportPresenter;
import app.transport.report.ReportView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.List;

import net.pelnolia.mobile.features.main.myapproval.ec.detail.DetailSoldaVanRequestActivity;

public class SoldaVanRequestActivity extends BaseActivity implements ReportView , HistoryItemListener {
    /**
     * Points at this activity; handed to each new adapter so row taps call openDetail here.
     */
    private HistoryItemListener listener;
    private ActivityResultLauncher<Intent> resultLauncher;

    @BindView
    Toolbar toolbar;

    @BindView
    SwipeRefreshLayout swipe;

    @BindView
    MultiStateView state;

    @BindView
    RecyclerView recyclerView;

    /**
     * Must be non-null by the attachView call in onCreate; SoldaVanRequestInjector.setPresenter
     * can assign it.
     */
    ReportPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solda_van_request);

        // Injection comes before binding and before presenter.attachView, which dereferences
        // presenter.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        listener = this;
        // Registered in onCreate because androidx only allows result launchers to be registered
        // before the activity reaches STARTED; later registration throws.
        registerResultLauncher();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        presenter.attachView(this);
        // The spinner this starts is stopped only when the presenter calls back with data or an
        // error.
        swipe.setOnRefreshListener(this::reloadData);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from touching views of a destroyed activity.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no menu item is passed on to the superclass.
        return true;
    }

    @Override
    public void onResume() {
        // Loads on every resume, so the list refreshes each time the screen becomes visible again.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadExitRequests();
        super.onResume();
    }

    @Override
    public void showExitRequests(List<UserExit> ec) {
        // A fresh adapter is built per result; on an empty list the old adapter stays attached but
        // the EMPTY state covers it.
        if (ec.size() > 0) {
            SoldaVanRequestAdapter adapter = new SoldaVanRequestAdapter(ec, listener);
            recyclerView.setAdapter(adapter);

            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }

        swipe.setRefreshing(false);
    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void openDetail(String id) {
        Intent intent = DetailSoldaVanRequestActivity.getStartIntent(this);
        intent.putExtra("id", id);
        // id is the row's id converted to a string by the adapter.
        intent.putExtra("notif_id", 0);

        resultLauncher.launch(intent);
    }

    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> handleActivityResult(result));
    }

    private void handleActivityResult(ActivityResult result) {
        // Any other result code, such as a cancelled detail screen, leaves the list as it is here.
        if (result.getResultCode() == Activity.RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadExitRequests();
        }
    }

    private void reloadData() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadExitRequests();
    }

    /**
     * Builds an explicit intent for callers that open this screen.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SoldaVanRequestActivity.class);
    }
}
