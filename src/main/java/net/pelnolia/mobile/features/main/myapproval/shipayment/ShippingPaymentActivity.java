/*
 * Shows the list of ship-payments awaiting approval, with pull-to-refresh, an error view that
 * retries on tap, and empty or content states. A ResultsPresenter loads the items and calls back
 * showItems or showLoadError. Each load first switches the state view to LOADING. A selected
 * invoice opens DetailApprovalShippingPaymentActivity through an activity-result launcher, and an
 * OK result triggers a reload. The list is also reloaded on every onResume.
 */
package net.pelnolia.mobile.features.main.myapproval.shipayment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.shipayment.detail.DetailApprovalShippingPaymentActivity;

import app.invoice4.InvoiceDetail;

import app.base.BaseActivity;

import app.results2.ResultsPresenter;

import app.results2.ResultsView;

import app.callback2.AssetMediaActionListener;

public class ShippingPaymentActivity extends BaseActivity implements ResultsView, AssetMediaActionListener {
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Refers to this activity. It is handed to each new adapter so that row taps reach
     * onInvoiceSelected.
     */
    private AssetMediaActionListener listener;

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.swipe) SwipeRefreshLayout swipe;
    @BindView(R.id.state) MultiStateView state;
    @BindView(R.id.recycler) RecyclerView recycler;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ShippingPaymentActivity.class);
        return intent;
    }

    @Inject
    ResultsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_payment);
        // Injection runs after setContentView and before presenter.attachView, because attachView
        // needs the injected presenter.
        getActivityComponent().inject(this);

        ButterKnife.bind(this);
        listener = this;

        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why registration happens here in onCreate.
        registerResultLauncher();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_fill);
        }

        presenter.attachView(this);

        View findByIdErrorView = state.getView(MultiStateView.ViewState.ERROR);
        // requireNonNull makes a layout without an error view fail here rather than on a later
        // retry.
        Objects.requireNonNull(findByIdErrorView).setOnClickListener(this::onRetryClick);

        swipe.setOnRefreshListener(this::onRefresh);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void onRetryClick(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
    }

    private void onRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
    }

    private void registerResultLauncher(){
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleResult);
    }

    private void handleResult(ActivityResult result) {
        // Only RESULT_OK reloads the list. A cancelled or failed detail screen leaves the list as
        // it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadItems();
        }
    }

    @Override
    public void onInvoiceSelected(Integer id) {
        Intent intent = DetailApprovalShippingPaymentActivity.getStartIntent(this);
        // The detail screen receives the invoice id under "id", and "notif_id" is always 0 from
        // this list.
        intent.putExtra("id", id);
        intent.putExtra("notif_id", 0);
        resultLauncher.launch(intent);
    }

    @Override
    public void showItems(List<InvoiceDetail> items) {
        // A non-empty result builds a fresh adapter and shows the content. An empty list switches
        // to the EMPTY state and keeps the previous adapter.
        if (items.size() > 0) {
            ApprovalShipPaymentAdapter adapter = new ApprovalShipPaymentAdapter(ShippingPaymentActivity.this, items, listener);
            recycler.setAdapter(adapter);

            state.setViewState(MultiStateView.ViewState.CONTENT);
        }else{
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        // The refresh spinner is stopped on both outcomes, and showLoadError does the same.
        swipe.setRefreshing(false);
    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case android.R.id.home : finish(); break;
        }
        // Every menu item is reported as handled, but only the home button closes the screen.
        return true;
    }

    @Override
    public void onResume() {
        // Every resume, including a return from the detail screen, shows LOADING and asks the
        // presenter for the list again.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
        super.onResume();
    }
}
