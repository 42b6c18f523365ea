/*
 * Shows a pull-to-refresh list of vouchers waiting for approval and opens a detail screen for the
 * one tapped. The injected ItemListPresenter fetches the items and answers through showItems or
 * showEmpty. Those two calls switch the MultiStateView between content, empty and error and stop
 * the refresh spinner. Each reload path (resume, swipe, tapping the error view, or a RESULT_OK
 * return from the detail screen) first shows the loading state and then calls loadItems. The
 * presenter is attached in onCreate before any load and detached in onDestroy.
 */
package net.pelnolia.mobile.features.main.myapproval.voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.VoucherClickListener;

import app.base.BaseActivity;

import app.itemlist.ItemListPresenter;
import app.itemlist.ItemListView;

import app.voucher.model.Voucher;

import com.kennyc.view.MultiStateView;

import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.voucher.voucherdetail.VoucherDetailActivity;
import androidx.activity.result.contract.ActivityResultContracts;

public class GrabApprovalActivity extends BaseActivity implements ItemListView, VoucherClickListener {
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.multi_state_view) MultiStateView multiStateView;
  @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Filled by getActivityComponent().inject(this) in onCreate; GrabApprovalInjector can also set
   * it directly.
   */
  @Inject ItemListPresenter presenter;

  private ActivityResultLauncher<Intent> detailLauncher;
  /**
   * Holds this activity; it is handed to every new adapter so row taps come back to
   * onVoucherClicked.
   */
  private VoucherClickListener listener;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_approval_list);

    // Injection must come before attachView below, which needs the presenter.
    getActivityComponent().inject(this);
    ButterKnife.bind(this);
    listener = this;
    // Done in onCreate because AndroidX requires result launchers to be registered before the
    // activity is started.
    registerApprovalLauncher();

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
    }

    // Attached before onResume can call loadItems, so the results have a view to go to.
    presenter.attachView(this);

    //noinspection ConstantConditions
    multiStateView.getView(MultiStateView.ViewState.ERROR).setOnClickListener(this::onErrorRetry);
    swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
  }

  /**
   * The view argument only matches the click-listener signature.
   */
  private void onErrorRetry(View view) {
    multiStateView.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadItems();
  }

  /**
   * The spinner started by the swipe is stopped in showItems or showEmpty, whichever the presenter
   * calls.
   */
  private void onSwipeRefresh() {
    multiStateView.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadItems();
  }

  /**
   * Only RESULT_OK reloads the list; VoucherDetailActivity sets it in onCompleted after a
   * submission.
   */
  private void onApprovalResult(ActivityResult result) {
    if (result.getResultCode() == Activity.RESULT_OK) {
      multiStateView.setViewState(MultiStateView.ViewState.LOADING);
      presenter.loadItems();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();

    presenter.detachView();
  }

  /**
   * The toolbar up arrow finishes the screen; the method reports every item as handled.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      this.finish();
    }
    return true;
  }

  /**
   * Runs on first start and on each return to the foreground, so the list is first loaded here
   * rather than in onCreate.
   */
  @Override public void onResume() {
    multiStateView.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadItems();

    super.onResume();
  }

  /**
   * A non-empty list gets a fresh adapter each time, replacing the previous one; a list of size 0
   * shows the EMPTY view instead.
   */
  @Override public void showItems(List<Voucher> items) {
    if (items.size() > 0) {
      GrabApprovalAdapter adapter = new GrabApprovalAdapter(this, items, listener);
      recyclerView.setAdapter(adapter);
      multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    } else {
      multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
    }
    swipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Despite the name, this shows the ERROR view, whose tap handler retries the load.
   */
  @Override public void showEmpty() {
    multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    swipeRefreshLayout.setRefreshing(false);
  }

  /**
   * The detail screen reads "id"; the second argument arrives from the adapter as the voucher's
   * PIC name and is sent as "pic". Launching through detailLauncher routes the detail screen's
   * result to onApprovalResult.
   */
  @Override public void onVoucherClicked(String id, String type) {
    Intent intent = VoucherDetailActivity.getStartIntent(this);
    intent.putExtra("id", id);
    intent.putExtra("pic", type);
    detailLauncher.launch(intent);
  }

  private void registerApprovalLauncher() {
    detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onApprovalResult);
  }
}
