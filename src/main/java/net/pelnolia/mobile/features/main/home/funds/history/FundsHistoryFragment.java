/*
 * Shows a paged, filterable list of clearance history items. The list reloads from the start on
 * resume, on pull-to-refresh, on a retry tap and on a filter choice. Each reload resets the
 * offset, empties the shared list, resets the scroll listener and shows the loading state. It then
 * asks ListPresenter.loadList for the offset and current filter. The presenter answers through
 * showItems or showNoItems, which append to the list, set the view state and stop the refresh
 * spinner. The scroll listener's onLoadMore requests the next chunk from the current offset.
 * Tapping a row opens FundsHistoryDetailActivity with that item's hash.
 */
package net.pelnolia.mobile.features.main.home.funds.history;

import net.pelnolia.mobile.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.EndlessScrollListener;
import app.callback2.HistoryItemListener;

import clearance2.ClearanceItem;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.features.main.home.funds.history.detail.FundsHistoryDetailActivity;

import app.voucher.list.ListPresenter;
import app.voucher.list.ListView2;

public class FundsHistoryFragment extends BaseFragment implements ListView2, HistoryItemListener {

    /**
     * Set from outside, through FundsHistoryFragmentInjector; onCreateView calls
     * getComponent().inject(this) before using it.
     */
    ListPresenter presenter;

    @BindView(R.id.recyclerView_080b)
    RecyclerView recyclerView;
    @BindView(R.id.stateView_080c)
    MultiStateView stateView;
    @BindView(R.id.swipeRefreshLayout_080d)
    SwipeRefreshLayout swipeRefreshLayout;

    private FundsHistoryAdapter adapter;
    /**
     * Despite its name this is an item offset, not a page number. showItems adds each response's
     * size, so after a first response of 10 items and a second of 5 it reads 15, and loadList
     * receives 15.
     */
    private int page = 0;
    private EndlessScrollListener scrollListener;
    /**
     * Holds one of all, process, clearance, finish or reject. It is set from the options menu and
     * kept across reloads.
     */
    private String statusFilter = "all";
    /**
     * Created with the adapter in onCreateView and afterwards only cleared and appended in place,
     * so the adapter keeps seeing the same list.
     */
    private List<ClearanceItem> historyItems;

    /**
     * Reached by tapping the error view; reloads from offset 0 just like a pull-to-refresh.
     */
    private void onRetryClick(View view) {
        page = 0;
        historyItems.clear();
        scrollListener.reset();
        stateView.setViewState(MultiStateView.ViewState.LOADING);

        presenter.loadList(page, statusFilter);
    }

    private void onRefreshRequested() {
        page = 0;
        historyItems.clear();
        scrollListener.reset();
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadList(page, statusFilter);
    }

    public static FundsHistoryFragment newInstance() {
        final Bundle args = new Bundle();
        final FundsHistoryFragment fragment = new FundsHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(2131623940, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void showNoItems() {
        // The error view is the one wired to onRetryClick, so this state also offers the retry
        // tap.
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_funds_history, container, false);

        // The presenter must be in place before attachView below.
        getComponent().inject(this);

        ButterKnife.bind(this, view);

        // Created before the adapter so that both refer to the same list.
        historyItems = new ArrayList<>();

        presenter.attachView(this);


        adapter = new FundsHistoryAdapter(requireContext(), historyItems, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        View errorView = stateView.getView(MultiStateView.ViewState.ERROR);
        // requireNonNull makes a MultiStateView with no error layout fail here at once.
        Objects.requireNonNull(errorView).setOnClickListener(FundsHistoryFragment.this::onRetryClick);

        swipeRefreshLayout.setOnRefreshListener(FundsHistoryFragment.this::onRefreshRequested);

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                // current_page is ignored; the next request starts at the offset tracked in page.
                presenter.loadList(page, statusFilter);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView, so the presenter stops holding a view that is
        // being torn down.
        presenter.detachView();
    }

    @Override
    public void showItems(List<ClearanceItem> items) {
        // Only a response to a reload from offset 0 chooses between the empty and content states.
        // Later chunks append without changing the state, even when they are empty.
        if (page == 0) {
            if (items.size() > 0) {
                page += items.size();
                historyItems.addAll(items);
                adapter.notifyDataSetChanged();
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            page += items.size();
            historyItems.addAll(items);
            adapter.notifyDataSetChanged();
        }

        // Runs on every response, so a pull-to-refresh spinner stops here.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each filter id sets statusFilter and reloads from 0, and home closes the host activity.
        // The method returns true for every item, including ids it does not handle.
        switch (item.getItemId()) {
            case android.R.id.home:
                requireActivity().finish();
                break;
            case 2131363767:
                page = 0;
                statusFilter = "all";
                historyItems.clear();
                scrollListener.reset();
                stateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadList(page, statusFilter);
                break;
            case 2131363770:
                page = 0;
                statusFilter = "process";
                historyItems.clear();
                scrollListener.reset();
                stateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadList(page, statusFilter);
                break;
            case 2131363768:
                page = 0;
                statusFilter = "clearance";
                historyItems.clear();
                scrollListener.reset();
                stateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadList(page, statusFilter);
                break;
            case 2131363769:
                page = 0;
                statusFilter = "finish";
                historyItems.clear();
                scrollListener.reset();
                stateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadList(page, statusFilter);
                break;
            case 2131363771:
                page = 0;
                statusFilter = "reject";
                historyItems.clear();
                scrollListener.reset();
                stateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadList(page, statusFilter);
                break;
        }
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads from offset 0 on every resume, including a return from the detail screen, so the
        // list shows current data.
        page = 0;
        historyItems.clear();
        scrollListener.reset();
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadList(page, statusFilter);
    }

    @Override
    public void openDetail(String hash) {
        // The detail screen receives the item's hash under the extra key hash.
        Intent intent = FundsHistoryDetailActivity.getStartIntent(requireActivity());
        intent.putExtra("hash", hash);
        startActivity(intent);
    }
}
