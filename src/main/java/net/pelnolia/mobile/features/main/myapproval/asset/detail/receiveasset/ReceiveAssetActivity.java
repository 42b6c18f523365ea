/*
 * Shows a refreshable list of assets that the injected OffersPresenter loads, and switches a
 * MultiStateView between loading, content, empty and error. Every reload path sets LOADING and
 * then calls presenter.loadOffers(): resume, swipe, a tap on the error view, a sticky "accept"
 * Label event and an OK result from the detail screen. The presenter answers through showAssets or
 * showLoadError, and both of these stop the swipe spinner. A row tap reaches openAssetDetail
 * through the adapter, which opens the detail screen with a launcher registered in onCreate.
 * onCreate registers with EventBus and the presenter, and onDestroy undoes both.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail.receiveasset;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import app.model2.Label;

import java.util.Objects;

import net.pelnolia.mobile.features.main.myassets.assetdetail.AssetDetailActivity;

import app.base.BaseActivity;

import app.catalog.offers.OffersPresenter;

import app.catalog.offers.OffersView;

import app.callback2.AssetMediaActionListener;

import app.garredex.asset.AssetList;


import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import androidx.activity.result.contract.ActivityResultContracts;

public class ReceiveAssetActivity extends BaseActivity implements OffersView, AssetMediaActionListener {
    @BindView(R.id.toolbar_0f31)
    Toolbar toolbar;
    @BindView(R.id.swipe_0f34)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state_0f33)
    MultiStateView state;
    @BindView(R.id.recyclerView_0f32)
    RecyclerView recyclerView;
    /**
     * Package-private so ReceiveAssetActivityInjector can assign it. It must be set before
     * attachView runs in onCreate.
     */
    OffersPresenter presenter;
    private Unbinder unbinder;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Holds this activity as the row-click callback that each new ReceiveAssetsAdapter receives.
     */
    private AssetMediaActionListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_asset);
        // Injection has to happen before presenter.attachView below, or presenter is still null
        // there.
        getActivityComponent().inject(this);
        unbinder = ButterKnife.bind(this);
        listener = this;
        // AndroidX requires this registration before the activity reaches STARTED, so it belongs
        // in onCreate.
        registerResultLauncher();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }
        presenter.attachView(this);
        View errorView = state.getView(MultiStateView.ViewState.ERROR);
        // Fails here if the layout has no error view, instead of failing with a null listener
        // target later.
        Objects.requireNonNull(errorView);
        errorView.setOnClickListener(this::onErrorViewClicked);
        swipe.setOnRefreshListener(this::onRefresh);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Registering for sticky events hands any pending sticky Label to onMessageEvent straight
        // away.
        EventBus.getDefault().register(this);
    }

    private void onErrorViewClicked(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadOffers();
    }

    private void onRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadOffers();
    }


    @Override
    public void showAssets(AssetList assets) {
        // A non-empty list gets a fresh adapter; an empty list only shows the EMPTY state.
        if (assets.getAssets().size() > 0) {
            ReceiveAssetsAdapter adapter = new ReceiveAssetsAdapter(assets.getAssets(), listener);
            recyclerView.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        // Runs in both branches, so the swipe spinner stops whatever the result.
        swipe.setRefreshing(false);
    }

    @Override
    public void openAssetDetail(Integer id) {
        Intent intent = AssetDetailActivity.getStartIntent(this);
        intent.putExtra("id", id);
        // The detail screen is opened through resultLauncher, so an OK result from it triggers a
        // reload in onSelectionResult.
        intent.putExtra("notif_id", 0);
        resultLauncher.launch(intent);
    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Clears every sticky event on the default bus, so a sticky "accept" Label is not
        // delivered again to a later instance.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground, including the first start after onCreate.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadOffers();
        super.onResume();
    }

    // Reloads the list when an "accept" event is posted
    @Subscribe(sticky = true)
    public void onMessageEvent(Label label) {
        // The comparison ignores case, so "Accept" also reloads; any other text is ignored.
        if (label.getText().equalsIgnoreCase("accept")) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadOffers();
        }
    }

    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSelectionResult(result));
    }

    private void onSelectionResult(ActivityResult result) {
        // Only RESULT_OK causes this reload; any other result code leaves the list as it is.
        if (result.getResultCode() == RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadOffers();
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ReceiveAssetActivity.class);
    }
}
