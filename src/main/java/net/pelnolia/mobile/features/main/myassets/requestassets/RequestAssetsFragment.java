/*
 * Shows the user's requested assets in a RecyclerView inside a MultiStateView that switches
 * between loading, content, empty and error. The presenter loads the list and calls back
 * showRequestAssets or showRequestAssetsError. A reload is started on every resume, on
 * swipe-to-refresh, on tapping the error view, on a sticky Label event whose text is "accept", and
 * when the asset detail screen returns RESULT_OK. Tapping a row opens the asset detail screen
 * through a result launcher; onCreateView injects, binds views, registers the launcher and
 * attaches the presenter in that order, and onDestroyView undoes the binding, EventBus
 * registration and presenter attachment.
 */
package net.pelnolia.mobile.features.main.myassets.requestassets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.garredex.asset.AssetList;
import assetrequest.RequestAssetsPresenter;
import assetrequest.RequestAssetsView;
import app.base.BaseFragment;
import app.callback2.AssetMediaActionListener;
import app.model2.Label;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myassets.assetdetail.AssetDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *
 * A simple {@link Fragment} subclass.
 * Use the {@link RequestAssetsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RequestAssetsFragment extends BaseFragment implements RequestAssetsView, AssetMediaActionListener {

    /**
     * Package-private so RequestAssetsFragmentInjector can assign it; it must be set before
     * onCreateView calls attachView.
     */
    RequestAssetsPresenter presenter;

    @BindView
    SwipeRefreshLayout swipe;
    @BindView
    MultiStateView state;
    @BindView
    RecyclerView recyclerView;
    private Unbinder unbinder;
    /**
     * Set to this fragment and handed to each new adapter, so row taps come back to
     * onAssetSelected.
     */
    private AssetMediaActionListener actionListener;
    /**
     * Registered in onCreateView; onAssetSelected relies on it being set before any row can be
     * tapped.
     */
    private ActivityResultLauncher<Intent> assetDetailLauncher;

    public RequestAssetsFragment() {
        // Required empty public constructor
    }
   
    /**
     * The arguments bundle is empty; it is attached so getArguments returns a bundle rather than
     * null.
     */
    public static RequestAssetsFragment newInstance() {
        RequestAssetsFragment fragment = new RequestAssetsFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAssetSelected(Integer assetId) {
        // Passes the tapped asset id under "id" and a fixed 0 under "notif_id" to the detail
        // screen.
        Intent intent = AssetDetailActivity.getStartIntent(requireActivity());
        intent.putExtra("id", assetId);
        intent.putExtra("notif_id", 0);
        assetDetailLauncher.launch(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_assets, container, false);
        // Injection comes first, since presenter.attachView below needs the presenter set.
        getHostActivityComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        actionListener = this;
        initAssetDetailLauncher();
        presenter.attachView(this);
        // requireNonNull throws at once if the layout defines no error view, instead of failing
        // later on tap.
        Objects.requireNonNull(state.getView(
                MultiStateView.ViewState.ERROR)).setOnClickListener(v -> onErrorRetry(v));
        swipe.setOnRefreshListener(this::onSwipeRefresh);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Adds a vertical divider between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(),DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Removes every sticky event on the default bus, not only Label events, so a sticky
        // "accept" is not delivered again on the next register.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        // The presenter is detached after views are unbound and EventBus unregistered.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        // Every resume sets LOADING and reloads, including the first display and each return from
        // the detail screen.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadRequestAssets();
        super.onResume();
    }

    private void onErrorRetry(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadRequestAssets();
    }

    private void onSwipeRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadRequestAssets();
    }

    @Override
    public void showRequestAssets(AssetList assetList) {
        // An empty list shows the EMPTY state and leaves the previous adapter in place; a
        // non-empty list gets a brand-new adapter each time, replacing the old one.
        if(assetList.getAssets().size()>0){
            RequestAssetsAdapter assetsAdapter = new RequestAssetsAdapter(assetList.getAssets(),actionListener);
            recyclerView.setAdapter(assetsAdapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        }else{
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        // Stops the swipe indicator in both branches, since a swipe-started load ends here.
        swipe.setRefreshing(false);
    }

    @Override
    public void showRequestAssetsError() {
        // The ERROR view's click listener, set in onCreateView, lets the user retry from this
        // state.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }
    /**
     * Sticky, so a Label posted before register in onCreateView is delivered at registration; only
     * the text "accept", in any case, triggers a reload.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(Label event) {
        if (event.getText().equalsIgnoreCase("accept")) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadRequestAssets();
        }
    }

    private void initAssetDetailLauncher() {
        // Routes the detail screen's result to onAssetDetailResult.
        assetDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAssetDetailResult);
    }

    private void onAssetDetailResult(ActivityResult result) {
        // Only RESULT_OK reloads; any other result leaves the list as shown.
        if (result.getResultCode() == Activity.RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadRequestAssets();
        }
    }
}
