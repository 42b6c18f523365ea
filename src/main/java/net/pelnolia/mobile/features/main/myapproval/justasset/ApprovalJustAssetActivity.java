/*
 * Shows the list of asset return records awaiting approval and keeps it fresh. It asks the
 * presenter to load records on every onResume, on a tap of the error view, on a swipe, and when
 * the detail screen returns RESULT_OK. The presenter answers through showRecords or showLoadError,
 * which choose the MultiStateView state and stop the swipe spinner. A row tap reaches openDetail
 * through the adapter's listener. openDetail starts the detail screen through a launcher that is
 * registered in onCreate, so the detail screen's result can trigger a reload.
 */
package net.pelnolia.mobile.features.main.myapproval.justasset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import app.callback2.AssetMediaActionListener;


import app.records.model.AssetReturn;

import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.justasset.detail.DetailApprovalJustAssetActivity;

import app.base.BaseActivity;

import app.records.RecordListPresenter;
import app.records.RecordListView;
import androidx.activity.result.contract.ActivityResultContracts;

public class ApprovalJustAssetActivity extends BaseActivity implements RecordListView, AssetMediaActionListener {

    /**
     * Package-private so PresenterInjector in the same package can assign it; it must be non-null
     * by the time onCreate calls attachView.
     */
    RecordListPresenter presenter;

    // fields

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.state)
    MultiStateView state;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds this activity and is handed to every new adapter, so row taps come back to openDetail.
     */
    private AssetMediaActionListener requestListener;

    /**
     * Must be registered during onCreate, because AndroidX rejects registerForActivityResult once
     * the activity has started.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * The view argument is unused; it is only there so the method matches OnClickListener.
     */
    private void reloadOnErrorClick(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadRecords();
    }

    /**
     * The spinner stays visible until showRecords or showLoadError clears it.
     */
    private void reloadOnRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadRecords();
    }

    @Override
    public void openDetail(Integer returnId) {
        // "id" tells the detail screen which return to load. A "notif_id" of 0 makes it skip its
        // extra fetchItem call.
        Intent intent = DetailApprovalJustAssetActivity.getStartIntent(this);
        intent.putExtra("id", returnId);
        intent.putExtra("notif_id", 0);
        resultLauncher.launch(intent);
    }

    private void onActivityResultReceived(ActivityResult result) {
        // Only RESULT_OK triggers a reload; a back press or cancel leaves the list unchanged here.
        if(result.getResultCode() == Activity.RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadRecords();
        }
    }


    // RecordListView implementations

    @Override
    public void showRecords(List<AssetReturn> items) {
        // Each non-empty result gets a new adapter. On an empty result the previous adapter stays
        // attached but is hidden by the EMPTY state.
        if(items.size()!=0) {
            ApprovalJustAssetAdapter adapter = new ApprovalJustAssetAdapter(this, items, requestListener);
            recyclerView.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        }else{
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        // Runs in both branches so a swipe refresh always ends.
        swipe.setRefreshing(false);
    }

    @Override
    public void showLoadError() {
        // The error view is clickable and calls reloadOnErrorClick to retry.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_justasset_request);
        // Runs before presenter.attachView below, which needs the presenter field set.
        this.getActivityComponent().injectApprovalJustAssetActivity(this);
        ButterKnife.bind(this);

        requestListener = this;

        // register activity result handler
        registerResultLauncher();

        // Set up the toolbar
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // The first load is not started here; onResume, which runs right after onCreate, issues
        // it.
        presenter.attachView(this);

        // override ErrorView click action
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR))
                .setOnClickListener(this::reloadOnErrorClick);

        // override SwipeRefresh action
        swipe.setOnRefreshListener(this::reloadOnRefresh);

        // initialize the layout manager
        LinearLayoutManager lm = new LinearLayoutManager(this);
        // A RecyclerView lays out no rows until it has a layout manager.
        recyclerView.setLayoutManager(lm);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only this one item id closes the screen. Because the method always returns true, every
        // other menu item is also reported as handled.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return true;
    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, including right after onCreate, so the list is
        // refetched each time it becomes visible.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadRecords();
        super.onResume();
    }

    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResultReceived);
    }

    /**
     * The intent carries no extras; this screen reads none.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ApprovalJustAssetActivity.class);
        return intent;
    }
}
