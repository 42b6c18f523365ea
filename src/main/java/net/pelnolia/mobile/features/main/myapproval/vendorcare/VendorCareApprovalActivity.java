/*
 * Shows a list of Invoice entries and opens a detail screen for a chosen one. onCreate injects the
 * presenter, binds views, registers the detail launcher, attaches itself as the presenter's view
 * and sets up pull-to-refresh. Every onResume calls loadApprovals, which shows the loading state
 * and asks the presenter to load. showList and showLoadError are the view callbacks that settle
 * the state view and stop the refresh indicator. A row tap reaches openDetail through the adapter,
 * and a RESULT_OK from the detail screen triggers another load.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorcare;

import net.pelnolia.mobile.R;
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

import app.vendorcare.VendorCarePresenter;
import app.vendorcare.VendorCareView;

import app.invoice2.Invoice;

import java.util.List;

import net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail.VendorCareDetailActivity;

import app.base.BaseActivity;

public class VendorCareApprovalActivity extends BaseActivity implements VendorCareView, DetailNavigator {

    /**
     * Package-visible, so VendorCareActivityInjector in the same package can assign it.
     */
    VendorCarePresenter presenter;

    @BindView(R.id.toolbar_124e)
    Toolbar toolbar;

    @BindView(R.id.swipe_124d)
    SwipeRefreshLayout swipe;

    @BindView(R.id.state_124c)
    MultiStateView state;

    @BindView(R.id.recyclerView_124b)
    RecyclerView recyclerView;

    private ActivityResultLauncher<Intent> detailLauncher;
    /**
     * Refers to this activity and is handed to each new adapter so that row taps reach openDetail.
     */
    private DetailNavigator listener;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, VendorCareApprovalActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_care_approval);
        // Injection has to come before presenter.attachView below, which uses the injected field.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        listener = this;

        // AndroidX requires registerForActivityResult to run before the activity is started, which
        // is why it is called during onCreate and not at tap time.
        registerDetailLauncher();
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        presenter.attachView(this);

        // Pull-to-refresh reuses loadApprovals, so a swipe also switches the state view to
        // loading.
        swipe.setOnRefreshListener(this::loadApprovals);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
        }

        // Returns true for every item, so no menu selection is passed on to the superclass
        // handling.
        return true;
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one after onCreate, so the list is fetched
        // here rather than in onCreate.
        loadApprovals();

        super.onResume();
    }

    private void loadApprovals() {
        state.setViewState(MultiStateView.ViewState.LOADING);

        presenter.load();
    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showList(List<Invoice> items) {
        // A new adapter is built only for a non-empty list. An empty result switches to the empty
        // state and leaves any earlier adapter attached.
        if (items.size() > 0) {
            VendorCareApprovalAdapter adapter = new VendorCareApprovalAdapter(items, listener);
            recyclerView.setAdapter(adapter);

            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }

        // Both callbacks stop the swipe indicator, whichever way the load ended.
        swipe.setRefreshing(false);
    }

    @Override
    public void openDetail(String id) {
        Intent intent = VendorCareDetailActivity.getStartIntent(this);
        intent.putExtra("id", id);
        // The detail screen receives the invoice id as a string under "id" and a fixed notif_id of
        // 0.
        intent.putExtra("notif_id", 0);

        detailLauncher.launch(intent);
    }

    private void registerDetailLauncher() {
        detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDetailResult);
    }

    private void onDetailResult(ActivityResult result) {
        // Only RESULT_OK reloads here. Any other result code leaves the list as it stands.
        if (result.getResultCode() == RESULT_OK) {
            loadApprovals();
        }
    }
}
