/*
 * Shows the funds requests waiting for approval as a list, loading them through an injected
 * presenter and switching a multi-state view between loading, content, empty and error. onCreate
 * binds the views, injects the presenter, registers the result launcher and attaches the
 * presenter. Each reload sets LOADING first and then calls loadRequests: on resume, on swipe, on a
 * tap of the error view, and on an OK result from the detail screen. The view callbacks
 * showRequests and showLoadError set the final state. A row tap reaches openDetail through the
 * adapter, which holds this activity as its listener, and starts the detail screen for a result.
 */
package net.pelnolia.mobile.features.main.myapproval.funds;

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

import app.callback2.ClearanceActionListener;

import com.kennyc.view.MultiStateView;

import app.request.RequestRecord;

import approval.FundsRequestView;
import approval.FundsRequestPresenter;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.R2;
import net.pelnolia.mobile.features.main.myapproval.funds.detail.DetailRequestFundsActivity;

import app.base.BaseActivity;
import androidx.activity.result.contract.ActivityResultContracts;


public class FundsRequestActivity extends BaseActivity implements FundsRequestView, ClearanceActionListener {
    /**
     * Registered in onCreate, because registerForActivityResult must be called before the activity
     * reaches STARTED.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R2.id.state)
    MultiStateView state;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set to this activity in onCreate and handed to each new adapter, so row taps come back to
     * openDetail.
     */
    private ClearanceActionListener listener;

    /**
     * Filled by getActivityComponent().inject in onCreate, so it is null before that call.
     */
    @Inject
    FundsRequestPresenter presenter;

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showRequests(List<RequestRecord> record) {
        // A null list would throw here. An empty list shows EMPTY but keeps whatever adapter was
        // set by an earlier load.
        if (record.size() > 0) {
            // A fresh adapter is built on every successful load rather than updating the old one.
            FundsRequestAdapter adapter = new FundsRequestAdapter(record,listener);
            recyclerView.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else
            state.setViewState(MultiStateView.ViewState.EMPTY);

        // The pull-to-refresh spinner stops in both branches. showLoadError stops it too, so every
        // load outcome ends it.
        swipe.setRefreshing(false);
    }

    @Override
    public void openDetail(String hash,String sipNumber) {
        Intent i = DetailRequestFundsActivity.getStartIntent(this);
        i.putExtra("hash", hash);
        i.putExtra("sip_Number",sipNumber);
        i.putExtra("notif_id",0);
        // Launched through resultLauncher, so onRequestResult can reload the list when the detail
        // screen finishes with RESULT_OK.
        resultLauncher.launch(i);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds_request);
        // Injection must come before attachView, and ButterKnife binding before the toolbar and
        // other views are touched below.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        listener = this;

        // Must stay in onCreate, before the activity starts, or registration fails.
        registerResultLauncher();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        }

        // Attached here so the presenter is in place before onResume calls loadRequests.
        presenter.attachView(this);

        //Set List and OnClicks
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onErrorClicked);
        swipe.setOnRefreshListener(this::onSwipeRefresh);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached on destroy so the presenter no longer holds this activity.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to preview activity (if there is any)
        }
        // Returns true for every item, so no menu item falls through to the superclass.
        return true;
    }

    @Override
    public void onResume() {
        // Reloads each time the screen returns to the foreground, including after the detail
        // screen closes.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadRequests();
        super.onResume();
    }

    private void onSwipeRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadRequests();
    }

    private void onErrorClicked(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadRequests();
    }

    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onRequestResult);
    }

    private void onRequestResult(ActivityResult result) {
        // A cancelled or other result leaves the list as it is.
        if (result.getResultCode() == RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadRequests();
        }
    }

    /**
     * The only way the shown code builds an intent for this screen.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, FundsRequestActivity.class);
    }
}
