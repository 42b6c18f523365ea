/*
 * Lists the user's past requests in pages, with pull-to-refresh, tap-to-retry on the error view,
 * and loading of more pages at the end of the list. onCreateView attaches this fragment to the
 * presenter, shows the loading state and asks for data at the current offset. The presenter
 * answers through showItems or showLoadFailure. offset counts the items received so far and is
 * sent as the start of the next request. items is the same list the adapter draws from, and
 * refresh and retry empty it and reset the offset before reloading.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring.history;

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

import com.kennyc.view.MultiStateView;

import app.callback2.EndlessScrollListener;

import approval.ApprovalRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import listing3.ListView2;

import listing3.ListPresenter;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.carmonitoring.history.historydetail.HistoryCarDetailActivity;

import app.base.BaseFragment;

public class HistoryCarFragment extends BaseFragment implements ListView2, ERHistoryNavigator {

    /**
     * Injected in onCreateView before attachView, and used for every page request.
     */
    @Inject ListPresenter presenter;

    @BindView(R.id.history_car_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.history_car_state_view) MultiStateView stateView;
    @BindView(R.id.history_car_swipe_container) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Reset together with offset whenever the list is rebuilt from the start.
     */
    private EndlessScrollListener scrollListener;
    // Number of items loaded so far, used as the paging offset
    private int offset = 0;
    /**
     * Created before the adapter and handed to it, so appending here and notifying updates the
     * rows.
     */
    private List<ApprovalRequest> items;
    private HistoryCarAdapter adapter;

    /* SCREEN */
    //======================================================================================//
    public static HistoryCarFragment newInstance() {
        // The arguments bundle is empty because the fragment takes no input.
        Bundle args = new Bundle();
        HistoryCarFragment fragment = new HistoryCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_car, container, false);

        // Injection and binding must come before attachView and the state changes below, which use
        // the presenter and bound views.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        items = new ArrayList<>();
        presenter.attachView(this);

        // The loading state stays until showItems or showLoadFailure changes it.
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadData(offset);

        // requireNonNull throws here if the state view has no error layout. Tapping the error view
        // restarts from the first page.
        Objects.requireNonNull(stateView.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onErrorRetry);
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new HistoryCarAdapter(requireContext(), items, this);
        recyclerView.setAdapter(adapter);

        // Loads the next page when the list is scrolled to its end
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadData(offset);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops the presenter from calling a view whose bound widgets belong to a
        // destroyed layout.
        presenter.detachView();
    }
    //======================================================================================//

    /* CALLBACK */
    //======================================================================================//
    @Override
    public void openDetail(int requestId) {
        Intent intent = HistoryCarDetailActivity.getStartIntent(requireActivity());
        // The detail screen receives the request id under the "id" key.
        intent.putExtra("id", requestId);
        startActivity(intent);
    }

    @Override
    public void showLoadFailure() {
        // A failure replaces the list with the error view and stops a running pull-to-refresh
        // spinner.
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showItems(List<ApprovalRequest> list) {
        // An offset of 0 means this response is the first page. For example, a first page of 10
        // items sets offset to 10 and shows the content, and a second page of 5 then moves it to
        // 15. An empty first page shows the empty state, while an empty later page leaves the
        // state and offset unchanged.
        if (offset == 0) {
            if (list.size() > 0) {
                offset += list.size();
                items.addAll(list);
                adapter.notifyDataSetChanged();
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            offset += list.size();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }

        // The spinner is stopped after every response, whether it was a first page or a later one.
        swipeRefreshLayout.setRefreshing(false);
    }
    //======================================================================================//

    /* HELPER */
    //======================================================================================//
    private void onErrorRetry(View view) {
        // Resetting offset to 0 makes showItems treat the coming reply as a first page. The old
        // items are cleared so the new pages are not added after them.
        offset = 0;
        items.clear();
        scrollListener.reset();
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadData(offset);
    }

    /**
     * Follows the same reset sequence as onErrorRetry, so a refresh always reloads from the first
     * page.
     */
    private void onRefresh() {
        offset = 0;
        items.clear();
        scrollListener.reset();
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadData(offset);
    }
    //======================================================================================//
}
