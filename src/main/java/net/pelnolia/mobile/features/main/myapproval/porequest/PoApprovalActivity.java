/*
 * Lists purchase requests awaiting approval and opens one in a detail screen. The activity loads
 * through the injected presenter, which answers by calling showItems or showLoadError; those set
 * the multi-state view and stop the refresh spinner. Loads start on every resume, on a pull to
 * refresh, and when the detail screen returns RESULT_OK. The activity also acts as the adapter's
 * click listener, so a tapped row comes back to openPoDetail.
 */
package net.pelnolia.mobile.features.main.myapproval.porequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.PoApprovalListener;


import com.kennyc.view.MultiStateView;

import app.tasks.TaskListPresenter;
import app.tasks.TaskListView;

import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.porequest.prdetail.PrDetailActivity;

import app.base.BaseActivity;

import app.pr.model.PrItem;
import androidx.activity.result.contract.ActivityResultContracts;

public class PoApprovalActivity extends BaseActivity implements TaskListView, PoApprovalListener {

    @Inject
    TaskListPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipe;

    @BindView(R.id.multiStateView)
    MultiStateView state;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Set to this activity in onCreate and passed to each new adapter.
     */
    private PoApprovalListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myapproval);
        // Injection and view binding come before any use of the presenter or the bound views
        // below.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        listener = this;
        // The launcher has to be registered during creation, because registering after the
        // activity has started throws.
        registerResultLauncher();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_round_arrow_back);
        }

        presenter.attachView(this);

        swipe.setOnRefreshListener(this::loadPoList);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);

    }

    private void loadPoList() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so any menu selection counts as handled even when it is not
        // Home.
        return true;
    }

    @Override
    public void showItems(List<PrItem> items) {
        if(items.size() > 0) {
            // A fresh adapter replaces the old one on each non-empty load.
            PoApprovalAdapter adapter = new PoApprovalAdapter(items, listener);
            recyclerView.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }

        // Both outcomes stop the pull-to-refresh spinner, however the load was started.
        swipe.setRefreshing(false);
    }

    @Override
    public void openPoDetail(String id) {
        Intent i = PrDetailActivity.getStartIntent(this);
        i.putExtra("id", id);
        // notif_id is always 0 when opened from this list.
        i.putExtra("notif_id", 0);
        resultLauncher.launch(i);
    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void onResume() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
        super.onResume();
    }

    private void onResultReceived(ActivityResult result) {
        // Other result codes, such as a cancelled detail screen, leave the list as it is.
        if(result.getResultCode() == Activity.RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadItems();
        }
    }


    private void registerResultLauncher(){
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onResultReceived(result);
        });
    }

    /**
     * Callers use this intent to start the list screen.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, PoApprovalActivity.class);
    }
}
