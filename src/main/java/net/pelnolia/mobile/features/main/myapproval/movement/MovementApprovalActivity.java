/*
 * Shows the Movement records the presenter returns in a swipe-refreshable list and opens a detail
 * screen for a tapped record. The injected presenter is bound in onCreate. It is asked for data on
 * every resume, on each swipe and after the detail screen returns RESULT_OK. It answers through
 * showMovements or showLoadError, which set the MultiStateView state and stop the swipe spinner.
 * Each successful load builds a new MovementApprovalAdapter, whose taps come back through
 * openDetail, which starts the detail screen with the launcher registered in onCreate.
 */
package net.pelnolia.mobile.features.main.myapproval.movement;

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
import app.callback2.DetailNavigator;
import app.movement.Movement;
import app.profile5.ProfilePresenter;
import app.profile5.ProfileView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.movement.detail.MovementDetailActivity;

/**
 * Lists the Movement records returned by presenter.loadMovements(). The activity is both the
 * presenter's ProfileView and the DetailNavigator handed to each adapter.
 */
public class MovementApprovalActivity extends BaseActivity implements ProfileView, DetailNavigator {

    @Inject
    ProfilePresenter presenter;
    /**
     * Set to this activity in onCreate and passed to every adapter as its tap target.
     */
    private DetailNavigator listener;
    /**
     * Registered in onCreate because AndroidX allows registration only before the activity is
     * started, and openDetail relies on it being set.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.state)
    MultiStateView state;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MovementApprovalActivity.class);
    }

    /**
     * Swipe-to-refresh calls this. The showMovements and showLoadError callbacks below switch off
     * the spinner again.
     */
    private void loadData () {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadMovements();
    }

    /**
     * Only RESULT_OK from the detail screen triggers a reload here. Any other result leaves the
     * list as it is, although onResume still reloads when the screen comes back.
     */
    private void onResultReceived(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadMovements();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movement_approval);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        listener = this;
        initResultLauncher();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        }
        // Bound before any load, because the first request comes from onResume, which runs after
        // onCreate.
        presenter.bindView(this);

        swipe.setOnRefreshListener(this::loadData);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all menu selections count as handled, not only Up.
        return true;
    }

    @Override
    public void onResume() {
        // Runs on first display and on every return to the screen, so the list is fetched each
        // time it becomes visible.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadMovements();
        super.onResume();
    }

    private void initResultLauncher() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    this.onResultReceived(result);
                });
    }

    @Override
    public void showMovements(List<Movement> list) {
        // An empty list shows the EMPTY state rather than an empty adapter. A non-empty list gets
        // a fresh adapter that replaces the old one.
        if (list.size() > 0) {
            MovementApprovalAdapter adapter = new MovementApprovalAdapter(list, this.listener);
            recycler.setAdapter(adapter);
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
        Intent intent = MovementDetailActivity.getStartIntent(this);
        intent.putExtra("id", id);
        // notif_id is always 0 from this screen, and id is the movement id the adapter turned into
        // a String.
        intent.putExtra("notif_id", 0);
        resultLauncher.launch(intent);
    }
}
