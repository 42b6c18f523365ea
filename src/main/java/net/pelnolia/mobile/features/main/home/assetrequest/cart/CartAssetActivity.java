/*
 * Shows a list of asset requests with pull-to-refresh, a loading, empty, error or content state,
 * and a bottom sheet with a total and a toggle. The AssetPresenter loads page 0 on create. It
 * reports back through the AssetView callbacks: showFileResult, showNotFound, showSuccess,
 * showLoaded, showDetailLoaded and the error ones. Those callbacks rebuild the adapter, switch the
 * state view and often reload. User actions go through confirm dialogs before reaching the
 * presenter. Deleting a row calls loadDetail, assigning calls submit, and the menu item calls
 * loadItems. The last loaded page is kept in assets, and the retry and refresh paths clear it in
 * place.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.AssetActionListener;
import app.callback2.ConfirmDialogListener;
import app.callback2.EndlessScrollListener;
import app.util.AppUtils;
import app.util.DialogFactory;

import asset.AssetPresenter;
import asset.AssetView;
import asset.request.AssetRequestPage;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kennyc.view.MultiStateView;

import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

public class CartAssetActivity extends BaseActivity
        implements AssetView, AssetActionListener {

    @BindView(R.id.cart_asset_toolbar) Toolbar cartAssetToolbar;
    @BindView(R.id.swipe) SwipeRefreshLayout swipe;
    @BindView(R.id.state) MultiStateView state;
    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.bottom_sheet_asset) LinearLayout bottomSheetAsset;
    @BindView(R.id.total) TextView total;

    /**
     * Attached in onCreate after injection and detached in onDestroy. Every load, submit and
     * delete request goes through it.
     */
    @Inject AssetPresenter presenter;

    /**
     * Kept so both retry paths can reset it before reloading from page 0.
     */
    private EndlessScrollListener scrollListener;
    /**
     * Holds this activity and is passed to each new CartAssetAdapter, so row action clicks come
     * back to onActionClicked.
     */
    private AssetActionListener listener;
    /**
     * Holds the last page from showFileResult. It stays null until the first result arrives, and
     * the menu and the "get" action check for that.
     */
    private AssetRequestPage assets;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_asset);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // Must be set before any showFileResult, since that callback hands listener to the
        // adapter.
        listener = this;

        setSupportActionBar(cartAssetToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        // The screen starts in LOADING until the presenter answers through showFileResult or
        // showNotFound.
        state.setViewState(MultiStateView.ViewState.LOADING);
        View errorView = state.getView(MultiStateView.ViewState.ERROR);
        // Tapping the error view retries the load. requireNonNull fails fast if the layout has no
        // error view.
        Objects.requireNonNull(errorView).setOnClickListener(this::retryLoad);

        swipe.setOnRefreshListener(this::reloadAssets);

        // attachView comes before loadAsset, so the presenter has a view to report to.
        presenter.attachView(this);
        presenter.loadAsset(0);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recycler.setLayoutManager(llm);
        // Each time the list scrolls near its end, onLoadMore asks the presenter for a load with
        // argument 0.
        scrollListener = new EndlessScrollListener(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadAsset(0);
            }
        };
        recycler.addOnScrollListener(scrollListener);

        // The bottom sheet callback is registered with empty bodies, so slides and state changes
        // trigger nothing here.
        BottomSheetBehavior<LinearLayout> behavior = BottomSheetBehavior.from(bottomSheetAsset);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Shows the delete-success toast and reloads page 0, which rebuilds the list through
     * showFileResult.
     */
    @Override public void showDetailLoaded() {
        AppUtils.showToast(this, getString(R.string.asset_delete_success_response));
        presenter.loadAsset(0);
    }

    /**
     * Connection failures show a one-button dialog whose confirm does nothing. The list state is
     * left as it was.
     */
    @Override public void showLoadFailed() {
        DialogFactory.showDataRosterDialog(this, this.getString(R.string.conneciton_error_failed_response), false,
                this.getString(R.string.string_ok), CartAssetActivity::ignoreConnectionErrorConfirm);
    }

    @Override public void showDetailError() {
        DialogFactory.showDataRosterDialog(this, this.getString(R.string.asset_error_response), false,
                this.getString(R.string.string_ok), CartAssetActivity::ignoreAssetErrorConfirm);
    }

    private static void ignoreConnectionErrorConfirm() {
        //do nothing
    }

    private static void ignoreAssetErrorConfirm() {
        //do nothing
    }

    /**
     * Clearing the list in place also empties the list held by the current adapter, which stores
     * the same reference. The screen returns to LOADING and the scroll listener is reset before
     * page 0 is requested again.
     */
    private void retryLoad(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        if (assets != null)
            assets.getArrRequestAsset().clear();
        scrollListener.reset();

        presenter.loadAsset(0);
    }

    /**
     * Same steps as retryLoad, triggered by the swipe gesture. The spinner is stopped later in
     * showFileResult or showNotFound.
     */
    private void reloadAssets() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        if (assets != null)
            assets.getArrRequestAsset().clear();
        scrollListener.reset();

        presenter.loadAsset(0);
    }

    @OnClick(R.id.toggle) public void toggleBottomSheetAssign() {
        confirmAssign();
    }

    /**
     * Reloads the list, then shows a success dialog whose OK closes the activity.
     */
    @Override public void showSuccess() {
        presenter.loadAsset(0);
        DialogFactory.showTextOkDialog(this, this.getString(R.string.submit_assign_success_response), false,
                this.getString(R.string.button_ok), () -> {
                    finish();
                });
    }

    /**
     * Displays totalPage as the count: 3 gives "3 Asset(s)". A fresh adapter is built for each
     * result. With rows, the state is CONTENT and the bottom sheet is shown. With none, the state
     * is EMPTY and the sheet is hidden. Both branches stop the refresh spinner.
     */
    @Override public void showFileResult(AssetRequestPage item, int totalPage) {
        total.setText(String.format("%d Asset(s)", totalPage));
        assets = item;
        if (item.getArrRequestAsset().size() > 0) {
            CartAssetAdapter adapter = new CartAssetAdapter(this, item.getArrRequestAsset(), listener);
            recycler.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
            bottomSheetAsset.setVisibility(View.VISIBLE);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
            bottomSheetAsset.setVisibility(View.GONE);
        }
        swipe.setRefreshing(false);
    }

    /**
     * Same as the empty branch of showFileResult: EMPTY state, hidden sheet, spinner stopped.
     */
    @Override public void showNotFound() {
        state.setViewState(MultiStateView.ViewState.EMPTY);
        bottomSheetAsset.setVisibility(View.GONE);
        swipe.setRefreshing(false);
    }

    /**
     * Only the OK button reaches the presenter, through submit. Cancel closes the dialog with no
     * effect.
     */
    public void confirmAssign() {
        DialogFactory.showTitledTwoButtonDialog(this, this.getString(R.string.alert_assign),
                false, this.getString(R.string.button_ok), this.getString(R.string.action_cancel),
                new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        presenter.submit();
                    }
                });
    }

    @Override
    public void showMessage(String message) {
        DialogFactory.showDataRosterDialog(this, message, false,
                this.getString(R.string.string_ok), CartAssetActivity::ignoreMessageConfirm);
    }

    private static void ignoreMessageConfirm() {
        //do nothing
    }

    /**
     * Confirming deletion calls loadDetail with the row id. The result is reported through
     * showDetailLoaded or showDetailError.
     */
    @Override public void onActionClicked(final int position, int id, int method) {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.alert_delete),
                false, getString(R.string.action_ok), getString(R.string.action_cancel),
                new ConfirmDialogListener() {
                    @Override public void onCancel() {
                    }

                    @Override public void onConfirm() {
                        presenter.loadDetail(id);
                    }
                });
    }

    /**
     * The "get" item is visible only when a page has loaded and holds at least one row. Before the
     * first result, or with an empty page, it is hidden.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_items, menu);
        MenuItem mnGet = menu.findItem(R.id.action_get);
        if (assets != null)
            mnGet.setVisible(assets.getArrRequestAsset().size() > 0);
        else
            mnGet.setVisible(false);
        invalidateOptionsMenu();
        return true;
    }

    /**
     * Home closes the screen. The "get" item opens its confirm dialog only once assets is set, and
     * confirm calls loadItems. Every item is reported as handled, including unknown ones.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_get) {
            if (assets != null) {
                DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.alert_get),
                        false, getString(R.string.action_ok), getString(R.string.action_cancel),
                        new ConfirmDialogListener() {
                            @Override public void onCancel() {

                            }

                            @Override public void onConfirm() {
                                presenter.loadItems();
                            }
                        });
            }

            return true;
        }
        return true;
    }

    /**
     * After loadItems succeeds, a toast is shown and page 0 is reloaded.
     */
    @Override
    public void showLoaded() {
        AppUtils.showToast(this, getString(R.string.order_success_response));
        presenter.loadAsset(0);
    }

    /**
     * Builds an explicit intent for this activity, with no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, CartAssetActivity.class);
    }
}
