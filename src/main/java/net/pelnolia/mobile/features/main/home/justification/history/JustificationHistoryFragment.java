/*
 * Lists the user's justification history with paging, pull-to-refresh and retry, through a
 * RequestListPresenter that loads a page for a given offset and sends results back to showItems.
 * Swipe, retry and onResume each clear the list, reset offset and the scroll listener, and reload
 * from offset 0. Scrolling near the end asks for the next page from the current offset. A tap on a
 * row opens the detail screen with the item's id and dates.
 */
package net.pelnolia.mobile.features.main.home.justification.history;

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

import app.base.BaseFragment;

import app.callback2.EndlessScrollListener;
import app.callback2.JustificationHistoryListener;

import app.requests3.RequestListPresenter;
import app.requests3.RequestListView;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import model.JustificationHistoryItem;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.justification.history.detail.JustificationHistoryDetailActivity;

public class JustificationHistoryFragment extends BaseFragment implements RequestListView, JustificationHistoryListener {

    @BindView
    RecyclerView recyclerView;

    @BindView
    MultiStateView stateView;

    @BindView
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    RequestListPresenter presenter;

    private EndlessScrollListener scrollListener;
    private JustificationHistoryAdapter adapter;
    private List<JustificationHistoryItem> leaveItems;
    /**
     * Counts the items loaded so far and serves as the paging offset; 0 means the next result is
     * the first page.
     */
    private int offset = 0;

    /**
     * Performs the same reset and reload as reloadList, for a tap on the error view.
     */
    private void onRetryClicked(View view) {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        leaveItems.clear();
        scrollListener.resetState();
        presenter.loadRequest(offset);
    }

    private void reloadList() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        leaveItems.clear();
        scrollListener.resetState();
        presenter.loadRequest(offset);
    }

    public static JustificationHistoryFragment newInstance() {
        Bundle args = new Bundle();

        JustificationHistoryFragment fragment = new JustificationHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoadError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_justification, container, false);
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        // Created before the adapter, which keeps this same list, so later clear and addAll calls
        // change what the adapter shows.
        leaveItems = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new JustificationHistoryAdapter(requireContext(), leaveItems, this);
        recyclerView.setAdapter(adapter);

        View errorView = stateView.getView(MultiStateView.ViewState.ERROR);
        // Objects.requireNonNull throws if the state view has no error view set.
        Objects.requireNonNull(errorView)
                .setOnClickListener(this::onRetryClicked);

        swipeRefreshLayout.setOnRefreshListener(this::reloadList);

        // onLoadMore ignores the page number and relies on offset, which showItems advances.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadRequest(offset);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // Bound last, after the views, list and listeners it will use are ready.
        presenter.bindView(this);

        return view;
    }

    @Override
    public void openDetail(int id, String startDate, String endDate) {
        // The extras use the keys "id", "start_date" and "end_date".
        Intent intent = JustificationHistoryDetailActivity.getStartIntent(requireActivity());
        intent.putExtra("id", id);
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void showItems(List<JustificationHistoryItem> items) {
        // On the first page, an empty result shows the empty state; on later pages an empty result
        // leaves offset and content as they are. For example, a first page of 10 items sets offset
        // to 10, and a next page of 5 makes it 15.
        if (offset == 0) {
            if (items.size() > 0) {
                offset += items.size();
                leaveItems.addAll(items);
                adapter.notifyDataSetChanged();
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            offset += items.size();
            leaveItems.addAll(items);
            adapter.notifyDataSetChanged();
        }
        // Stops the pull-to-refresh spinner in every branch.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * onResume repeats the reset done by reloadList, so the list reloads from the first page each time
     * this runs.
     */
    @Override
    public void onResume() {
        super.onResume();

        // onCreateView has already run, so scrollListener and leaveItems exist here.
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        leaveItems.clear();
        scrollListener.resetState();
        presenter.loadRequest(offset);
    }
}
