/*
 * Shows a list of asset approvals, from which the user opens one item's detail screen and returns
 * to a refreshed list. The presenter is injected and attached in onCreate, loads data on every
 * resume, pull-to-refresh, error tap and successful detail result, and reports back through
 * showApprovals or showLoadError. Each of those loads first puts the MultiStateView into LOADING,
 * and the callbacks move it to CONTENT, EMPTY or ERROR and stop the swipe spinner. Row taps come
 * back through onItemSelected, which starts the detail screen with the item id and waits for its
 * result.
 */
package net.pelnolia.mobile.features.main.myapproval.asset;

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

import app.callback2.AssetActionListener;

import com.kennyc.view.MultiStateView;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.asset.detail.AssetApprovalDetailActivity;

import app.base.BaseActivity;

import app.approval6.ApprovalPresenter;
import app.approval6.ApprovalView;

import approval.ApprovalItem;
import androidx.activity.result.contract.ActivityResultContracts;

public class AssetApprovalActivity extends BaseActivity implements ApprovalView, AssetActionListener {

    /**
     * Set to this activity and passed to each new adapter, so row clicks end up in onItemSelected.
     */
    private AssetActionListener adapterListener;

    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in onCreate, because an activity-result launcher must be registered before the
     * activity reaches the started state.
     */
    private ActivityResultLauncher<Intent> detailLauncher;

    @Inject
    ApprovalPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval5);

        // Injection has to run before presenter.attachView below, or the presenter field would
        // still be null.
        getActivityComponent().inject(this);
        // Binding must come before setSupportActionBar and the listeners, which read the bound
        // view fields.
        ButterKnife.bind(this);

        adapterListener = this;

        registerDetailLauncher();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
        }

        presenter.attachView(this);
        // The error view is taken from the MultiStateView; requireNonNull makes a layout without
        // an error state fail here instead of silently losing the retry tap.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onErrorClick);
        swipe.setOnRefreshListener(this::onRefresh);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onResume() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        // Every resume reloads approvals and also asks for pending data, whereas refresh, retry
        // and detail results reload only the approvals.
        presenter.loadApprovals();
        presenter.loadPending();
        super.onResume();
    }

    private void registerDetailLauncher() {
        detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDetailResult);
    }

    private void onRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadApprovals();
    }

    private void onDetailResult(ActivityResult result) {
        // A cancelled or failed detail screen leaves the list as it is; only RESULT_OK triggers a
        // reload.
        if (result.getResultCode() == Activity.RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadApprovals();
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AssetApprovalActivity.class);
    }

    @Override
    public void onItemSelected(int position, int id, int flag) {
        Intent intent = AssetApprovalDetailActivity.getStartIntent(this);
        intent.putExtra("id",id);
        detailLauncher.launch(intent);
    }

    @Override
    public void showApprovals(List<ApprovalItem> approvals) {
        // A new adapter is created for every result, replacing the old one; an empty list shows
        // the EMPTY state instead of an empty RecyclerView.
        if (approvals.size() > 0) {
            AssetApprovalAdapter adapter = new AssetApprovalAdapter(approvals, adapterListener);
            recyclerView.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        }
        else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }

        // Stops the pull-to-refresh spinner in both branches, whichever way the load ended.
        swipe.setRefreshing(false);
    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    private void onErrorClick(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadApprovals();
    }
}
