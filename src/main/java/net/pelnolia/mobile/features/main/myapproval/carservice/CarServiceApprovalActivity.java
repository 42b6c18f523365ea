/*
 * Shows a paged, pull-to-refresh list of car service approval orders and opens a detail screen for
 * the one tapped. The presenter is asked for pages by offset through loadItems and answers through
 * showResults or showLoadError. loadedCount, the approvals list and the adapter all share one
 * list, so items appended here appear after notifyDataSetChanged. Retry, swipe, resume and an OK
 * detail result each run the same reset: loading state, offset zero, list cleared, scroll listener
 * reset, first page requested. Taps in the adapter arrive through openDetail, which starts the
 * detail screen through the launcher registered in onCreate.
 */
package net.pelnolia.mobile.features.main.myapproval.carservice;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.BudgetItemListener;
import app.callback2.EndlessScrollListener;
import app.base.BaseActivity;
import app.listing4.ListPresenter;
import app.listing4.ListingView;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice.DetailCarServiceActivity;

import order.OrderItem;

public class CarServiceApprovalActivity extends BaseActivity implements ListingView, BudgetItemListener {

    /**
     * Set from outside the class, as CarServiceApprovalInjector.setPresenter does, and must be
     * non-null by the time onCreate calls bindView on it.
     */
    ListPresenter presenter;
    @BindView(R.id.car_service_approval_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.car_service_approval_state)
    MultiStateView state;
    @BindView(R.id.car_service_approval_swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.car_service_approval_toolbar)
    Toolbar toolbar;

    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter shows once it is notified.
     */
    private List<OrderItem> approvals;
    private CarServiceApprovalAdapter adapter;
    private EndlessScrollListener scrollListener;
    // Offset of the next page to request
    private int loadedCount = 0;
    private ActivityResultLauncher<Intent> detailLauncher;
    // Set when a detail result has already requested the first page before the following resume
    private boolean detailReloadPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_service_approval);
        // Runs before the presenter is bound at the end of onCreate, so the presenter field is
        // filled before any use.
        getActivityComponent().inject(this);
        // Fills the @BindView fields; every step below that touches toolbar, state, swipe or
        // recyclerView depends on it.
        ButterKnife.bind(this);

        approvals = new ArrayList<>();

        // Done inside onCreate because the Activity Result API requires registration before the
        // activity is started.
        registerDetailLauncher();

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }


        // requireNonNull makes a layout without an error view fail here at creation with a
        // NullPointerException instead of leaving retry unwired.
        View errorView = state.getView(MultiStateView.ViewState.ERROR);
        Objects.requireNonNull(errorView)
                .setOnClickListener(this::onRetryClick);
        swipe.setOnRefreshListener(this::onRefresh);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CarServiceApprovalAdapter(approvals, this);
        recyclerView.setAdapter(adapter);
        // onLoadMore ignores its page number and requests from loadedCount, the number of items
        // received so far; after two pages of 10 the next call is loadItems(20).
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadItems(loadedCount);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // Bound last, once views, adapter and scroll listener exist for the presenter to drive.
        presenter.bindView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true; only the home arrow finishes the screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }

    @Override
    public void openDetail(String id) {
        // The detail screen gets the item id as the string extra "id" and a "notif_id" of 0.
        Intent intent = DetailCarServiceActivity.getStartIntent(this);
        intent.putExtra("id", id);
        intent.putExtra("notif_id", 0);
        // The outcome comes back to onDetailResult.
        detailLauncher.launch(intent);
    }

    @Override
    public void showLoadError() {
        // Shown whether the failed request was the first page or a later one; the swipe spinner is
        // stopped as well.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showResults(List<OrderItem> items) {
        // A zero offset means this is the first page after a reset, and only then does an empty
        // answer switch to the EMPTY state. An empty later page, such as one requested at offset
        // 20, leaves the list and state as they are.
        if (loadedCount == 0) {
            if (items.size() > 0) {
                loadedCount += items.size();
                approvals.addAll(items);
                adapter.notifyDataSetChanged();
                state.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            if (items.size() > 0) {
                loadedCount += items.size();
                approvals.addAll(items);
                adapter.notifyDataSetChanged();
            }
        }

        // Reached on every branch, so the pull-to-refresh spinner always stops once results
        // arrive.
        swipe.setRefreshing(false);
    }

    /**
     * Bound to the error view's click; same reset as a swipe refresh.
     */
    private void onRetryClick(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadedCount = 0;
        approvals.clear();
        scrollListener.reset();
        presenter.loadItems(loadedCount);
    }

    private void onRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadedCount = 0;
        approvals.clear();
        scrollListener.reset();
        presenter.loadItems(loadedCount);
    }

    @Override
    public void onResume() {
        // Every resume reloads from the first page, unless a detail result has just done so, so
        // coming back to this screen always refetches.
        if (!detailReloadPending) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            loadedCount = 0;
            approvals.clear();
            scrollListener.reset();
            presenter.loadItems(loadedCount);
        }
        // Cleared whether or not the reload was skipped, so only the first resume after an OK
        // detail result is skipped.
        detailReloadPending = false;
        super.onResume();
    }

    private void registerDetailLauncher() {
        detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDetailResult);
    }

    // Reloads the list from the first page when the detail screen reports a change
    private void onDetailResult(ActivityResult result) {
        // Any other result code, such as the user backing out, leaves this to the reload in
        // onResume.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Set before the request so the onResume that follows does not issue a second
            // first-page load.
            detailReloadPending = true;
            state.setViewState(MultiStateView.ViewState.LOADING);
            loadedCount = 0;
            approvals.clear();
            scrollListener.reset();
            presenter.loadItems(loadedCount);
        }
    }

    /**
     * Intent that opens this screen, with no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, CarServiceApprovalActivity.class);
    }
}
