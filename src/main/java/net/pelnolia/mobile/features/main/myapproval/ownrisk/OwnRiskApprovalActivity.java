/*
 * Lists vendor invoices for own-risk approval and opens one for detail. Loading runs through an
 * injected ItemsPresenter: onResume and swipe-to-refresh set the LOADING state and call loadItems,
 * and the presenter answers through showItems or showLoadError, which choose the content, empty or
 * error state and stop the refresh spinner. A row tap reaches openDetail through the adapter,
 * which starts OwnRiskDetailActivity through a result launcher, and an OK result reloads the list.
 * The presenter is attached in onCreate after injection and detached in onDestroy.
 */
package net.pelnolia.mobile.features.main.myapproval.ownrisk;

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

import app.callback2.DetailNavigator;

import com.kennyc.view.MultiStateView;

import app.invoice.vendor.VendorInvoice;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.ownrisk.detail.OwnRiskDetailActivity;

import app.base.BaseActivity;

import app.items7.ItemsPresenter;
import app.items7.ItemsView;

public class OwnRiskApprovalActivity extends BaseActivity implements ItemsView, DetailNavigator {
    @BindView
    Toolbar toolbar;
    @BindView
    MultiStateView state;
    @BindView
    SwipeRefreshLayout swipe;
    @BindView
    RecyclerView recycler;
    /**
     * Filled by the activity component's inject call in onCreate; must be set before attachView
     * runs.
     */
    ItemsPresenter presenter;
    /**
     * Set to this activity in onCreate and handed to every new adapter as the row-tap target.
     */
    private DetailNavigator approvalView;
    /**
     * Registered in onCreate, since an activity result launcher has to be registered before the
     * activity is started.
     */
    private ActivityResultLauncher<Intent> detailLauncher;

    private void reloadData() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
    }

    /**
     * Only RESULT_OK triggers a reload; any other result leaves the list as shown.
     */
    private void onDetailResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadItems();
        }

    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showItems(List<VendorInvoice> items) {
        // An empty list shows the EMPTY state and keeps whatever adapter was set before.
        if (items.size() > 0) {
            // A fresh adapter is built on each load, so the list is replaced wholesale, not
            // diffed.
            OwnRiskApprovalAdapter adapter = new OwnRiskApprovalAdapter(items, approvalView);
            recycler.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }

        // Runs in both branches so a pull-to-refresh spinner always stops once data arrives.
        swipe.setRefreshing(false);
    }

    @Override
    public void openDetail(String id) {
        // The request id travels as a String extra under "id"; the detail screen reads it from
        // there.
        Intent detail = OwnRiskDetailActivity.getStartIntent(this);
        detail.putExtra("id", id);
        detail.putExtra("notif_id", 0);
        detailLauncher.launch(detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_items);
        // Injection must come before attachView below, or presenter is still null.
        this.getActivityComponent().inject(this);
        ButterKnife.bind(this);
        this.approvalView = this;
        this.registerDetailLauncher();
        this.setSupportActionBar(this.toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_white_24dp);
        }

        this.presenter.attachView(this);
        this.swipe.setOnRefreshListener(() -> {
            this.reloadData();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recycler.setLayoutManager(layoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            this.finish();
        }

        // Returns true for every menu item, marking it as handled whether or not it closed the
        // screen.
        return true;
    }

    @Override
    public void onResume() {
        // Loading happens here and not in onCreate, so the list is fetched on first display and
        // again each time the screen comes back to the front.
        this.state.setViewState(MultiStateView.ViewState.LOADING);
        this.presenter.loadItems();
        super.onResume();
    }

    private void registerDetailLauncher() {
        this.detailLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            this.onDetailResult(result);
        });
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, OwnRiskApprovalActivity.class);
    }
}
