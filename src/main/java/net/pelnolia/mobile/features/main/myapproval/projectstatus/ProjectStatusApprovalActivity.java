/*
 * Lists monthly project status reports awaiting approval and opens the detail screen for the one
 * tapped. The presenter loads the list on every resume, on a swipe refresh, and when the detail
 * screen returns RESULT_OK. It then calls back showItems or showEmpty, which set the
 * MultiStateView state and stop the swipe spinner. Tapping a row reaches openDetail through the
 * adapter, which holds this activity as its DetailNavigator. The detail screen is started through
 * a result launcher so that its outcome can trigger a reload. The presenter is attached in
 * onCreate before any load and detached in onDestroy.
 */
package net.pelnolia.mobile.features.main.myapproval.projectstatus;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.DetailNavigator;

import com.kennyc.view.MultiStateView;

import listing.ItemListPresenter;

import listing.ItemListView;

import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.projectstatus.detail.PSDetailApprovalActivity;

import app.base.BaseActivity;

import report2.MonthlyReport;

public class ProjectStatusApprovalActivity extends BaseActivity implements ItemListView, DetailNavigator {

    @BindView(R.id.template_toolbar)
    Toolbar toolbar;
    @BindView(R.id.template_swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.template_state)
    MultiStateView state;
    @BindView(R.id.template_recycler)
    RecyclerView recycler;

    @Inject
    ItemListPresenter presenter;

    /**
     * Set to this activity in onCreate and handed to each new adapter, so row taps come back to
     * openDetail.
     */
    private DetailNavigator listener;
    private ActivityResultLauncher<Intent> resultLauncher;

    /*
     * Base Activity
     *****************/

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.template_with_list);
        // Injection runs before binding and before attachView, because the presenter field must be
        // set before it is used.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        listener = this;

        // Registered in onCreate because AndroidX requires registerForActivityResult to be called
        // before the activity is started.
        registerResultLauncher();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        presenter.attachView(this);

        swipe.setOnRefreshListener(this::reloadData);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen. The method returns true for every item, so every menu
        // selection counts as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onResume() {
        // The list loads on every resume, so it is also refreshed each time the user returns from
        // another screen.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
        super.onResume();
    }

    private void reloadData() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
    }

    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onApprovalResult
        );
    }

    /**
     * Only RESULT_OK triggers a reload. A cancelled or failed detail screen leaves the list
     * unchanged.
     */
    private void onApprovalResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadItems();
        }
    }

    /*
     * Monthly Report List View
     **************************/

    @Override
    public void showItems(List<MonthlyReport> items) {
        // A new adapter is built for each non-empty result. An empty list shows the empty state
        // and keeps whatever adapter was set before.
        if (items.size() > 0) {
            ProjectStatusApprovalAdapter adapter = new ProjectStatusApprovalAdapter(items, listener);
            recycler.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        swipe.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // Despite the method name, this shows the error state, not the empty state.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void openDetail(String hash) {
        Intent intent = PSDetailApprovalActivity.getStartIntent(this);
        intent.putExtra("hash", hash);
        intent.putExtra("notif_id", 0);
        // Launching through resultLauncher sends the detail screen's result to onApprovalResult.
        resultLauncher.launch(intent);
    }

    /*
     * Static
     ************/

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ProjectStatusApprovalActivity.class);
    }

}
