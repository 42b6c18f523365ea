/*
 * Shows the assets returned by an ItemPresenter in a list with loading, empty and error states,
 * and opens the asset detail screen when a row is tapped. onCreateView injects the presenter,
 * binds the views, sets LOADING, wires retry and pull-to-refresh, attaches itself as the
 * presenter's view and starts loadItems. The presenter answers through showItem or showItemsError.
 * showItem builds a new ReceiveAdapter with this fragment as click listener, and onAssetSelected
 * starts AssetsDetailActivity with the asset id under "id". onDestroyView detaches from the
 * presenter.
 */
package net.pelnolia.mobile.features.main.home.assets.receive;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import app.listing.ItemView;

import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.assets.detail.AssetsDetailActivity;

import app.base.BaseFragment;

import app.callback2.AssetClickListener;

import app.listing.ItemPresenter;

import asset.opname.AssetListData;

public class ReceiveFragment extends BaseFragment implements ItemView, AssetClickListener {

    /**
     * Filled by ReceiveFragmentInjector through the host activity's component in onCreateView. It
     * is null before that call.
     */
    ItemPresenter presenter;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Set to this fragment in onCreateView and handed to every adapter, so row taps come back to
     * onAssetSelected.
     */
    private AssetClickListener listener;

    /**
     * Retry from the error view and pull-to-refresh both show LOADING and reload, so the
     * presenter's answer always moves the state on again.
     */
    private void onRetryClick(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
    }

    private void onRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
    }

    public static ReceiveFragment newInstance() {
        Bundle args = new Bundle();
        ReceiveFragment fragment = new ReceiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void showItem(AssetListData data) {

        // With an empty list the EMPTY state is shown, and any adapter set by an earlier load
        // stays attached behind it.
        if (data.getAssets().size() > 0) {
            // A new adapter on each load replaces the old one, so the rows always match the latest
            // data.
            ReceiveAdapter adapter = new ReceiveAdapter(data.getAssets(), listener);
            recyclerView.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }

        // The refresh spinner is stopped in both branches, and showItemsError does the same.
        swipe.setRefreshing(false);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_assets_scan_done, container, false);
        // Injection must come before presenter is used below, or the attach and load calls would
        // hit a null field.
        getHostActivityComponent().injectReceiveFragment(this);
        // Views must be bound before state and swipe are touched on the next lines.
        ButterKnife.bind(this, view);

        listener = this;
        state.setViewState(MultiStateView.ViewState.LOADING);
        View errorView = state.getView(MultiStateView.ViewState.ERROR);
        // Fails at once if the state view has no error layout, instead of failing later when a
        // retry is needed.
        Objects.requireNonNull(errorView);
        errorView.setOnClickListener(this::onRetryClick);
        swipe.setOnRefreshListener(this::onRefresh);

        // The view is attached before loadItems so that the presenter has somewhere to deliver the
        // result.
        presenter.attachItemView(this);
        presenter.loadItems();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here keeps the presenter from calling showItem or showItemsError after the
        // bound views are gone.
        presenter.detachView();
    }

    @Override
    public void showItemsError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void onAssetSelected(int position, int id) {
        Intent intent = AssetsDetailActivity.getStartIntent(requireActivity());
        // The detail screen must read the int under the same "id" key.
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * Only onAssetSelected is acted on. This callback and the next are left empty.
     */
    @Override
    public void onAssetDetailSelected(int position, String tag, String name, String type, String serialnumber) {

    }

    @Override
    public void onAssetTagSelected(int position, String tag, String name, String serialnumber) {

    }
}
