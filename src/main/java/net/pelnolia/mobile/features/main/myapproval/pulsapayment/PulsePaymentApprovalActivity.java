/*
 * Shows invoices in a refreshable list and opens the payment request detail screen for a tapped
 * one. onCreate injects the ItemListPresenter, binds views, registers the result launcher and
 * attaches itself to the presenter. Loads go through the presenter on each onResume, on each
 * pull-to-refresh and when the detail screen returns RESULT_OK, and each first switches the view
 * to LOADING. The presenter answers through showItems or showLoadError, which set the
 * MultiStateView state and stop the refresh spinner. Row taps come back through onItemClick.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsapayment;

import app.invoice.Invoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ItemListener;

import app.base.BaseActivity;

import app.itemlist2.ItemListPresenter;
import app.itemlist2.ItemListView;

import com.kennyc.view.MultiStateView;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.pulsapayment.pulsepaymentdetail.PulsePaymentRequestDetailActivity;

public class PulsePaymentApprovalActivity extends BaseActivity implements ItemListView, ItemListener {

    @BindView
    Toolbar toolbar;
    @BindView
    SwipeRefreshLayout swipe;
    @BindView
    MultiStateView state;
    @BindView
    RecyclerView recyclerView;

    /**
     * Assigned during injection in onCreate and package-private so PulsePaymentApprovalInjector
     * can set it.
     */
    ItemListPresenter presenter;

    /**
     * Set to this activity and handed to every new adapter so that row taps reach onItemClick.
     */
    private ItemListener itemListener;
    private ActivityResultLauncher<Intent> detailLauncher;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PulsePaymentApprovalActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pulse_payment_approval);

        // Injection must come before presenter.bindView below, or the presenter field would still
        // be null.
        getActivityComponent().inject(this);
        // Runs after setContentView so the bound views can be found in the inflated layout.
        ButterKnife.bind(this);

        itemListener = this;

        // registerForActivityResult has to be called before the activity is started, so it happens
        // in onCreate.
        initDetailLauncher();

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // Paired with detachView in onDestroy.
        presenter.bindView(this);

        // The spinner this starts is stopped in showItems or showLoadError.
        swipe.setOnRefreshListener(this::loadApprovals);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item, not only for home.
        return true;
    }

    @Override
    public void onResume() {
        // Runs on the first start as well as on each return to the foreground, so the list is
        // reloaded every time the screen is shown.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
        super.onResume();
    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showItems(List<Invoice> items) {
        // On an empty result the previous adapter stays attached but is hidden behind the EMPTY
        // state.
        if (items.size() > 0) {
            // Each successful load builds a new adapter and replaces the old one rather than
            // updating it.
            PulsePaymentApprovalAdapter adapter = new PulsePaymentApprovalAdapter(items, itemListener);
            recyclerView.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        swipe.setRefreshing(false);
    }

    private void loadApprovals() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
    }

    @Override
    public void onItemClick(String postId) {
        Intent intent = PulsePaymentRequestDetailActivity.getStartIntent(this);
        // The detail screen receives the invoice id as a string under "id" and 0 under "notif_id".
        intent.putExtra("id", postId);
        intent.putExtra("notif_id", 0);
        detailLauncher.launch(intent);
    }

    private void initDetailLauncher() {
        detailLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onDetailResult
        );
    }

    // Reload the list when the detail screen reports a change
    private void onDetailResult(ActivityResult result) {
        // Any other result code, such as a cancelled detail screen, leaves the list unchanged.
        if(result.getResultCode() == Activity.RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadItems();
        }
    }
}
