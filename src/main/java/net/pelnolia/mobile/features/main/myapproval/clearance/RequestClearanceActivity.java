/*
 * Lists clearance requests fetched through HistoryPresenter and opens one in the detail screen
 * when tapped. The presenter reports back through showHistory or showEmpty, which pick the
 * MultiStateView state and stop the swipe spinner. Loading starts on every onResume, on swipe
 * refresh, on retry from the error view, and when the detail screen returns RESULT_OK; each load
 * first switches the view to its loading state.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance;

import net.pelnolia.mobile.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.history.HistoryPresenter;
import app.history.HistoryView;

import app.callback2.BudgetItemListener;

import com.kennyc.view.MultiStateView;

import java.util.List;
import java.util.Objects;

import app.advance3.AdvanceItem;

import net.pelnolia.mobile.features.main.myapproval.clearance.detail.DetailRequestClearanceActivity;

import app.base.BaseActivity;

public class RequestClearanceActivity extends BaseActivity implements HistoryView, BudgetItemListener {
    @BindView(R.id.toolbar_0f94)
    Toolbar toolbar;
    @BindView(R.id.swipe_0f93)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state_0f92)
    MultiStateView state;
    @BindView(R.id.recyclerView_0f91)
    RecyclerView recyclerView;
    HistoryPresenter presenter;
    private BudgetItemListener navigator;
    private ActivityResultLauncher<Intent> startResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_clearance);
        // Injection must come before presenter.bindView below, since it is what sets presenter.
        getActivityComponent().inject(this);
        // Binding follows setContentView because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        // The activity itself receives row taps from each adapter it creates, through openDetail.
        navigator = this;
        // The launcher is registered during onCreate, as AndroidX requires registration before the
        // activity is started.
        registerResultLauncher();
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        presenter.bindView(this);
        // requireNonNull makes a layout without an error view fail here at startup rather than
        // later.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR))
                .setOnClickListener(v -> onRetryClicked(v));
        swipe.setOnRefreshListener(() -> onRefresh());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void onRetryClicked(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadHistory();
    }

    private void onRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadHistory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // The event is reported as handled for every menu item, not only Up.
        return true;
    }

    @Override
    public void onResume() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadHistory();
        super.onResume();
    }

    @Override
    public void showHistory(List<AdvanceItem> collection) {
        // A fresh adapter is built for each result, replacing the previous rows; an empty list
        // shows the empty state and keeps the old adapter attached.
        if (collection.size() > 0) {
            RequestClearanceAdapter adapter = new RequestClearanceAdapter(collection, navigator);
            recyclerView.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        swipe.setRefreshing(false);
    }

    @Override
    public void openDetail(String hash) {
        Intent intent = DetailRequestClearanceActivity.getStartIntent(this);
        intent.putExtra("hash", hash);
        // The hash comes from the tapped row and notif_id is always 0 from this screen. Launching
        // through startResultLauncher routes the detail screen's result to onActivityResult.
        intent.putExtra("notif_id", 0);
        startResultLauncher.launch(intent);
    }

    @Override
    public void showEmpty() {
        // showEmpty switches to the error view rather than the empty one, so the retry click
        // handler set in onCreate becomes reachable.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    private void registerResultLauncher() {
        startResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onActivityResult(result));
    }

    // Reload the list when the detail screen reports a change
    private void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadHistory();
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, RequestClearanceActivity.class);
    }
}
