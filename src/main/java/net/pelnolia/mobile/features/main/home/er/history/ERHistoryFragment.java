/*
 * Hosts the history list screen. It injects a ListPresenter, binds the recycler, state view and
 * swipe layout, and asks the presenter to load items, which come back through showList or
 * showEmpty. Loaded vacancies are appended to one list shared with the adapter, so retry and
 * pull-to-refresh clear that list first and show the loading state. The fragment also acts as the
 * adapter's navigator, opening the detail screen with the tapped vacancy id in the "id" extra. The
 * presenter is detached when the view is destroyed.
 */
package net.pelnolia.mobile.features.main.home.er.history;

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

import app.transport.list.ListPresenter;
import app.transport.list.ListView2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.er.history.detail.ERHistoryDetailActivity;

import app.base.BaseFragment;

import app.vacancy2.Vacancy;

public class ERHistoryFragment extends BaseFragment implements ListView2, ERHistoryNavigator {

    ListPresenter presenter;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    private ERHistoryAdapter adapter;

    /**
     * This list is owned here and handed to the adapter by reference, so additions made here
     * appear after notifyDataSetChanged.
     */
    private List<Vacancy> items;

    public static ERHistoryFragment newInstance() {
        Bundle args = new Bundle();
        ERHistoryFragment fragment = new ERHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_erhistory, container, false);

        // Injection must come before the presenter is used just below, since the presenter field
        // is set from outside this class.
        getHostActivityComponent().inject(this);

        ButterKnife.bind(this, view);

        items = new ArrayList<>();

        presenter.attachView(this);

        presenter.loadItems();

        adapter = new ERHistoryAdapter(requireContext(),items,this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The state view must have an error view set, or requireNonNull throws. A tap on that view
        // clears the items and reloads.
        View error = stateView.getView(MultiStateView.ViewState.ERROR);
        Objects.requireNonNull(error)
                .setOnClickListener(this::onErrorViewClick);

        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        return view;
    }

    private void onErrorViewClick(View view) {
        items.clear();
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
    }

    private void onRefresh() {
        items.clear();
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void showEmpty() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showList(List<Vacancy> vacancies) {
        // An empty result adds nothing and switches to the EMPTY state, and in both branches the
        // refresh spinner stops.
        if (vacancies.size() > 0) {
            items.addAll(vacancies);
            adapter.notifyDataSetChanged();
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void openDetail(int id) {
        Intent startIntent = ERHistoryDetailActivity.getStartIntent(requireActivity());
        // ERHistoryDetailActivity reads the id back from this "id" extra.
        startIntent.putExtra("id",id);
        startActivity(startIntent);
    }
}
