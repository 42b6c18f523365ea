/*
 * Shows the approval history list, wiring together the injected presenter, the list adapter and a
 * state view with loading, content, empty and error screens. The assets list is shared with the
 * adapter. showHistory appends to it and notifies, while retry and pull-to-refresh clear it and
 * fetch again. The presenter is attached and asked for data when the view is created, and detached
 * when the view is destroyed. Tapping a row comes back through openAssetDetail, which starts the
 * detail activity.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.history;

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

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.assetrequest.history.detail.HistoryDetailAssetActivity;

import app.base.BaseFragment;

import app.history2.HistoryView;

import app.callback2.AssetActionListener;

import app.history2.HistoryPresenter;

import approval.ApprovalItem;

public class HistoryAssetFragment extends BaseFragment implements HistoryView, AssetActionListener {

    @Inject
    HistoryPresenter presenter;

    private HistoryAssetAdapter adapter;
    /**
     * Backing list handed to the adapter. A fresh list is created each time the view is created.
     */
    private List<ApprovalItem> assets;

    @BindView(R.id.recycler_016b)
    RecyclerView recycler;

    @BindView(R.id.state_016c)
    MultiStateView state;

    @BindView(R.id.swipe_016d)
    SwipeRefreshLayout swipe;

    public static HistoryAssetFragment newInstance() {
        Bundle args = new Bundle();
        HistoryAssetFragment fragment = new HistoryAssetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void openAssetDetail(int pos, int idAsset, int idItem) {
        // Only idAsset is passed on, under the key id, which the detail activity reads when it
        // loads.
        Intent intent = HistoryDetailAssetActivity.getStartIntent(requireActivity());
        intent.putExtra("id", idAsset);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approval_list, container, false);
        // Injection must come before the presenter calls below, because it is what sets presenter.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        assets = new ArrayList<>();

        presenter.attachView(this);
        presenter.fetchHistory();

        adapter = new HistoryAssetAdapter(assets, this);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(llm);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(adapter);

        // The error screen also works as a retry button. requireNonNull fails at once if the state
        // view has no error view.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onRetryClicked);

        swipe.setOnRefreshListener(() -> onRefresh());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void showEmptyState() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showHistory(List<ApprovalItem> list) {
        // An empty result shows the empty screen and leaves the list unchanged. In either case the
        // refresh spinner stops.
        if (list.size() > 0) {
            assets.addAll(list);
            adapter.notifyDataSetChanged();
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        swipe.setRefreshing(false);
    }

    private void onRetryClicked(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        assets.clear();
        presenter.fetchHistory();
    }

    private void onRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        assets.clear();
        presenter.fetchHistory();
    }
}
