/*
 * Shows a scrolling list of SIP approval requests and opens one in a detail screen when a row is
 * tapped. The activity owns the items list and passes that same list object to SIPRequestAdapter,
 * so it clears or extends it and then notifies the adapter. Each onResume resets the list and
 * calls loadRequests, and the presenter answers through showRequests or showError, which switch
 * the MultiStateView between loading, content, empty and error. Taps come back from the adapter as
 * openDetail, which starts the detail screen through a result launcher.
 */
package net.pelnolia.mobile.features.main.myapproval.sip;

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

import app.callback2.EndlessScrollListener;
import app.callback2.SIPRequestListener;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.items.model.ApprovalItem;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.sip.detail.DetailSIPRequestActivity;

import app.base.BaseActivity;

import vw.SIPRequestPresenter;
import vw.SIPRequestView;
import androidx.activity.result.contract.ActivityResultContracts;

public class SIPRequestActivity extends BaseActivity implements SIPRequestView, SIPRequestListener {


    /**
     * Registered in onCreate through registerResultLauncher; the result it receives is discarded
     * by ignoreResult, and the list reloads anyway in onResume when the detail screen closes.
     */
    private ActivityResultLauncher<Intent> detailLauncher;

    @BindView
    Toolbar toolbar;
    @BindView
    SwipeRefreshLayout swipe;
    @BindView
    MultiStateView state;
    @BindView
    RecyclerView recyclerView;

    @Inject
    SIPRequestPresenter presenter;

    private EndlessScrollListener scrollListener;

    private SIPRequestAdapter adapter;

    /**
     * Counts the rows loaded so far rather than a page index: it starts at 0, is sent as the first
     * argument of loadRequests, and showRequests adds each batch's size to it, so a first batch of
     * 10 rows leaves it at 10.
     */
    private int page = 0;

    private final List<ApprovalItem> items = new ArrayList<>();

    /**
     * Bound to the error view's click: resets the counter, the list and the scroll listener before
     * asking for the first batch again, so rows from the failed attempt do not stay in the list.
     */
    private void onRetryClick(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        page = 0;
        items.clear();
        scrollListener.reset();
        presenter.loadRequests(page, "approval","");
    }

    private void reloadData() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        page = 0;
        items.clear();
        scrollListener.reset();
        presenter.loadRequests(page, "approval","");
    }

    @Override
    public void openDetail(String transactionId, String employee, String nominal, String type, String date) {
        // The extras keys must match what DetailSIPRequestActivity.readArguments reads; a notif_id
        // of 0 makes it skip its loadRequest call and only fetch by id.
        final Intent intent = DetailSIPRequestActivity.getStartIntent(this);
        intent.putExtra("id", transactionId);
        intent.putExtra("employee", employee);
        intent.putExtra("nominal", nominal);
        intent.putExtra("category", type);
        intent.putExtra("date", date);
        intent.putExtra("notif_id", 0);

        detailLauncher.launch(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_sip_request);
        // Injection and view binding must come before the uses of presenter and the bound views
        // below, and the launcher is registered here because activity-result launchers have to be
        // registered before the activity is started.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        registerResultLauncher();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        // Only the loading state is set here; the first request is sent from onResume, which
        // always follows onCreate.
        state.setViewState(MultiStateView.ViewState.LOADING);

        state.getView(MultiStateView.ViewState.ERROR).setOnClickListener(this::onRetryClick);

        swipe.setOnRefreshListener(this::reloadData);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        adapter = new SIPRequestAdapter(items, this);
        recyclerView.setAdapter(adapter);

        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // Attached last in onCreate so the view is in place before onResume sends the first
        // loadRequests.
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from scratch on every resume, including the return from the detail screen, so
        // changes made there show up without reading the launcher result.
        state.setViewState(MultiStateView.ViewState.LOADING);
        page = 0;
        items.clear();
        scrollListener.reset();
        presenter.loadRequests(page, "approval","");

    }

    @Override
    public void showRequests(List<ApprovalItem> requests) {
        // A page value of 0 marks the first batch: an empty first batch shows the empty state,
        // while later batches are appended even when empty and leave the view state as it is.
        if (page == 0) {
            if (requests.size() > 0) {
                page += requests.size();
                items.addAll(requests);
                adapter.notifyDataSetChanged();
                state.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            page += requests.size();
            items.addAll(requests);
            adapter.notifyDataSetChanged();
        }
        swipe.setRefreshing(false);
    }

    @Override
    public void showError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    private void registerResultLauncher() {
        this.detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), SIPRequestActivity::ignoreResult);
    }

    private static void ignoreResult(ActivityResult result) {

    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SIPRequestActivity.class);
    }
}
