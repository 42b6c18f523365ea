/*
 * Shows a paged, pull-to-refresh list of voucher requests and opens a detail screen for a tapped
 * one. onCreateView injects and binds, attaches the ListPresenter, asks for the page at offset 0
 * and wires the orders list into a HistoryAdapter that shares it. offset counts the rows received
 * so far: showItems adds each page's size, and the endless scroll listener requests the next page
 * from it. Refresh and retry both reset offset, the list and the scroll listener before reloading
 * from 0. Errors switch the state view to ERROR, whose view also works as the retry button.
 */
package net.pelnolia.mobile.features.main.home.grab.history;

import net.pelnolia.mobile.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ERHistoryNavigator;

import app.callback2.EndlessScrollListener;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.features.main.home.grab.history.historydetail.HistoryDetailActivity;

import app.base.BaseFragment;

import catalog.HistoryListView;
import app.catalog.list.ListPresenter;

import app.voucher.VoucherRequest;

public class HistoryFragment extends BaseFragment implements HistoryListView, ERHistoryNavigator {
    @BindView(R.id.recyclerView_0864)
    RecyclerView recyclerView;

    @BindView(R.id.stateView_0865)
    MultiStateView stateView;

    @BindView(R.id.swipeRefreshLayout_0868)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Package-visible so HistoryFragmentInjector can assign it.
     */
    ListPresenter presenter;

    private HistoryAdapter adapter;
    private List<VoucherRequest> orders;
    private EndlessScrollListener scrollListener;
    /**
     * Rows received so far, and the offset sent with the next page request; 0 means the first page
     * is still to come.
     */
    private int offset = 0;

    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();

        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        getHostActivityComponent().injectHistoryFragment(this);
        ButterKnife.bind(this, view);

        orders = new ArrayList<>();

        presenter.attachView(this);
        presenter.loadPage(offset);

        adapter = new HistoryAdapter(requireContext(), orders, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The error state's view acts as the retry button; requireNonNull fails at once if the
        // layout has no ERROR view.
        Objects.requireNonNull(stateView.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onRetryClick);
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        // Loads the next page from the current offset when the list is scrolled to its end
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Ignores page and totalItemsCount and uses offset, which showItems keeps equal to
                // the number of rows received.
                presenter.loadPage(offset);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void openOrderDetail(int id) {
        Intent intent = HistoryDetailActivity.getStartIntent(requireActivity());
        // Passes the tapped request's id under the "id" extra.
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void showItems(List<VoucherRequest> items) {
        // At offset 0 an empty answer shows the empty state; on later pages an empty answer adds
        // no rows and the content view stays.
        if (offset == 0) {
            if (items.size() > 0) {
                // A first page of 10 moves offset to 10, so the next load asks from 10; a second
                // page of 5 then makes it 15.
                this.offset += items.size();
                orders.addAll(items);
                adapter.notifyDataSetChanged();
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            this.offset += items.size();
            orders.addAll(items);
            adapter.notifyDataSetChanged();
        }
        // Runs on every answer, so the pull-to-refresh spinner stops whether or not any rows
        // arrived.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showHistoryError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }

    private void onRefresh() {
        // Offset goes back to 0 so showItems treats the next answer as a first page and can show
        // the empty state again.
        offset = 0;
        orders.clear();
        adapter.notifyDataSetChanged();
        // Resets the scroll listener's own state along with the list.
        scrollListener.reset();
        // LOADING replaces the content or error view while the first page is fetched again.
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadPage(offset);
    }

    private void onRetryClick(View view) {
        // Same reset-and-reload steps as onRefresh, started from the error view instead of a
        // swipe.
        offset = 0;
        orders.clear();
        adapter.notifyDataSetChanged();
        scrollListener.reset();
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadPage(offset);
    }
}
