/*
 * Shows the user's "clearance" approval items in a RecyclerView, loaded through an injected
 * ListPresenter that answers with showItems or showFailure. Every load, whether on resume,
 * swipe-to-refresh or a tap on the error view, first empties the list, sets the offset back to 0
 * and then fetches again. The requests list is the same instance the adapter reads, so items added
 * or cleared here appear after notifyDataSetChanged. A row tap comes back through openDetail,
 * which opens the detail screen with the item's id and status as extras.
 */
package net.pelnolia.mobile.features.main.myapproval.sipclearance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.EndlessScrollListener;
import app.callback2.ClearanceActionListener;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.sipclearance.detail.DetailSIPClearanceRequestActivity;

import app.base.BaseActivity;

import app.list2.ListPresenter;
import app.list2.ListView2;

import app.items.model.ApprovalItem;

public class SIPClearanceRequestActivity extends BaseActivity implements ListView2, ClearanceActionListener {

    /**
     * Package-private so SIPClearancePresenterInjector can assign it; it must be set before
     * onCreate reaches attachView, or that call throws NullPointerException.
     */
    ListPresenter presenter;
    @BindView
    Toolbar toolbar;
    @BindView
    SwipeRefreshLayout swipe;
    @BindView
    MultiStateView state;
    @BindView
    RecyclerView recyclerView;
    private SIPClearanceRequestAdapter adapter;
    private EndlessScrollListener scrollListener;
    /**
     * Count of items received since the last reset, not a page index; it is sent as the fetch
     * argument, and showItems treats 0 as the first batch.
     */
    private int page = 0;
    /**
     * Shared with the adapter by reference, so every change here must be followed by an adapter
     * notify before the rows match.
     */
    private final List<ApprovalItem> requests = new ArrayList<>();
    @Override
    public void openDetail(String id, String status) {
        // Both extras are read by the detail screen under the keys "id" and "status".
        Intent intent = DetailSIPClearanceRequestActivity.getStartIntent(this);
        intent.putExtra("id", id);
        intent.putExtra("status", status);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sip_clearance_request);
        // Injection must come before presenter.attachView at the end of onCreate, because
        // presenter is null until then.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        state.setViewState(MultiStateView.ViewState.LOADING);
        View viewError = state.getView(MultiStateView.ViewState.ERROR);
        // requireNonNull fails fast with NullPointerException if the layout declares no error
        // view, instead of failing later on a tap.
        Objects.requireNonNull(viewError).setOnClickListener(this::onRetryClicked);
        swipe.setOnRefreshListener(this::reloadRequests);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        adapter = new SIPClearanceRequestAdapter(requests, this);
        recyclerView.setAdapter(adapter);
        // Since onLoadMore does nothing, the list holds only what each offset-0 fetch returns;
        // reset() is still called before each reload.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int pageNumber, int totalItemsCount, RecyclerView view) {
                // No further pages are loaded on scroll.
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling showItems or showFailure on a destroyed
        // activity.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item, so any item other than home is consumed with no
        // action.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first fetch starts here, and every
        // return to the screen refetches from scratch.
        state.setViewState(MultiStateView.ViewState.LOADING);
        page = 0;
        requests.clear();
        scrollListener.reset();
        presenter.fetchPages(page, "clearance", "");
    }

    @Override
    public void showItems(List<ApprovalItem> items) {
        // Example: after a reset, a first batch of 10 items sets page to 10 and shows the content;
        // an empty first batch shows the empty state; any later batch is appended even when empty.
        if (page == 0) {
            if (items.size() > 0) {
                page += items.size();
                requests.addAll(items);
                adapter.notifyDataSetChanged();
                state.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            page += items.size();
            requests.addAll(items);
            adapter.notifyDataSetChanged();
        }
        // Stops the swipe spinner on every result, including loads that did not start from a
        // swipe.
        swipe.setRefreshing(false);
    }

    @Override
    public void showFailure() {
        // Already-loaded rows stay in requests but are hidden behind the error state until the
        // next reload clears them.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * Same reset and fetch sequence as onResume and reloadRequests; the three must stay in step.
     */
    private void onRetryClicked(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        page = 0;
        requests.clear();
        scrollListener.reset();
        presenter.fetchPages(page, "clearance", "");
    }

    /**
     * Runs from the swipe gesture, so the refresh spinner stays on until showItems or showFailure
     * turns it off.
     */
    private void reloadRequests() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        page = 0;
        requests.clear();
        scrollListener.reset();
        presenter.fetchPages(page, "clearance", "");
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SIPClearanceRequestActivity.class);
    }

}
