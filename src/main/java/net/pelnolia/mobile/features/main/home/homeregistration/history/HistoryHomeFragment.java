/*
 * Loads request history through the presenter and shows it in a RecyclerView inside a
 * MultiStateView that switches between loading, content, empty and error states. Each reload
 * happens on resume, on swipe-to-refresh or on tapping the error view. Each one resets offset to
 * 0, clears the list and asks the presenter for items, and showItems and showLoadError are the
 * presenter's answers. The list given to HistoryHomeAdapter is the same instance cleared and
 * filled here, so notifyDataSetChanged is all the adapter needs.
 */
package net.pelnolia.mobile.features.main.home.homeregistration.history;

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

import com.kennyc.view.MultiStateView;

import address.Address2;

import app.base.BaseFragment;
import app.item3.ItemListPresenter;
import app.item3.ItemListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;

public class HistoryHomeFragment extends BaseFragment implements ItemListView {

    // Components
    ItemListPresenter presenter;

    // Variables
    private HistoryHomeAdapter adapter;
    /**
     * Created in onCreateView and handed to the adapter. Within one view lifetime it is only
     * cleared and appended, so the adapter keeps seeing it.
     */
    private List<Address2> items;
    /**
     * Counts items received since the last reset, so after a first batch of 10 it is 10. Every
     * loadItems call here comes right after a reset, so each call passes 0.
     */
    private int offset = 0;

    // Views
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public static HistoryHomeFragment newInstance() {
        Bundle bundles = new Bundle();
        HistoryHomeFragment fragment = new HistoryHomeFragment();
        fragment.setArguments(bundles);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceIndex) {
        View inflate = inflater.inflate(R.layout.fragment_home_history, container, false);
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, inflate);
        // The list must exist before the adapter below is built with it.
        items = new ArrayList<>();
        presenter.attachView(this);

        // requireNonNull makes a layout without an error view fail right here with
        // NullPointerException, instead of leaving the screen without a retry action.
        Objects.requireNonNull(stateView.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::retryLoad);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new HistoryHomeAdapter(requireContext(), items);
        recyclerView.setAdapter(adapter);
        return inflate;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }
    private void retryLoad(View inflate) {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        // Clearing before loadItems keeps the new batch from being appended after rows from the
        // previous load.
        items.clear();
        presenter.loadItems(offset);
    }
    private void refresh() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        items.clear();
        presenter.loadItems(offset);
    }

    @Override
    public void showItems(List<Address2> source) {
        // An empty batch leaves the list and offset unchanged and switches the view to EMPTY.
        if (source.size() > 0) {
            // offset advances by the batch size, so 0 plus a batch of 8 gives 8.
            offset += source.size();
            items.addAll(source);
            adapter.notifyDataSetChanged();
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
        // The refresh spinner is stopped in both branches, and also in showLoadError, so a swipe
        // does not leave it spinning once the presenter answers.
        swipeRefreshLayout.setRefreshing(false);
    }
    @Override
    public void showLoadError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here fetches the list again each time the fragment resumes, including the
        // first resume after onCreateView.
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        items.clear();
        presenter.loadItems(offset);
    }
}
