/*
 * Lists reimbursement items loaded by a CommentListPresenter and opens a tapped item in
 * ReimbursementDetailActivity. Every load follows the same path: something switches the
 * MultiStateView to LOADING and calls loadComments, and the presenter answers through
 * showReimbursements or showLoadError, which choose CONTENT, EMPTY or ERROR and stop the refresh
 * spinner. Loads start on each onResume, on pull to refresh, and when the detail screen returns
 * RESULT_OK. Rows are drawn by ReimbursementApprovalAdapter, which reports taps back to this
 * activity through the DetailNavigator interface. onCreate must bind the views, inject the
 * presenter and register the result launcher before any of these paths can run.
 */
package net.pelnolia.mobile.features.main.myapproval.reimbursement;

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

import app.base.BaseActivity;

import app.callback2.DetailNavigator;

import com.kennyc.view.MultiStateView;

import commentlist.CommentListPresenter;
import commentlist.CommentListView;

import app.reimbursement3.ReimbursementItem;

import java.util.List;

import net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementdetail.ReimbursementDetailActivity;

public class ReimbursementApprovalActivity extends BaseActivity implements CommentListView, DetailNavigator {

  @BindView(R.id.toolbar_0f52) Toolbar toolbar;
  @BindView(R.id.swipe_0f51) SwipeRefreshLayout swipe;
  @BindView(R.id.state_0f50) MultiStateView state;
  @BindView(R.id.recyclerView_0f4f) RecyclerView recyclerView;

  /**
   * Must be non-null by the time onCreate calls attachView. ReimbursementApprovalInjector assigns
   * it from the same package, which works only while this field is not private.
   */
  CommentListPresenter presenter;

  /**
   * Holds this activity, so each adapter built in showReimbursements sends row taps back to
   * openDetail here.
   */
  private DetailNavigator clickListener;
  private ActivityResultLauncher<Intent> detailLauncher;

  public static Intent getStartIntent(Context context) {
    Intent intent = new Intent(context, ReimbursementApprovalActivity.class);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reimbursement_approval);
    // Injection has to come before presenter.attachView below, and ButterKnife.bind has to come
    // before the toolbar and list views are touched.
    getActivityComponent().inject(this);
    ButterKnife.bind(this);
    clickListener = this;
    // AndroidX requires registerForActivityResult to run before the activity reaches STARTED, so
    // it is done here rather than inside openDetail.
    registerDetailLauncher();

    //Toolbar
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null){
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
    }

    presenter.attachView(this);
    // Pull to refresh uses the same path as every other reload, and the spinner is turned off
    // again only in showReimbursements or showLoadError.
    swipe.setOnRefreshListener(this::reloadApprovals);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);

    recyclerView.setLayoutManager(layoutManager);
  }

  private void reloadApprovals() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadComments();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Detaching after super keeps the presenter from calling back into views that are going away.
    presenter.detachView();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    // Returns true for every menu item, not just Home, so no item selection is passed on to the
    // superclass.
    return true;
  }

  /**
   * Runs on the first start as well as on every return to this screen, which is why onCreate
   * starts no load of its own.
   */
  @Override public void onResume() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadComments();
    super.onResume();
  }

  @Override public void showLoadError() {
    state.setViewState(MultiStateView.ViewState.ERROR);
    swipe.setRefreshing(false);
  }

  /**
   * A non-empty list gets a new adapter each time, which replaces any earlier one. An empty list
   * only switches the state to EMPTY and leaves the old adapter set on the RecyclerView. In both
   * cases the spinner is stopped.
   */
  @Override public void showReimbursements(List<ReimbursementItem> items, List<Object> requestors) {
    if (items.size() > 0) {
      ReimbursementApprovalAdapter adapter =
          new ReimbursementApprovalAdapter(items, clickListener);
      recyclerView.setAdapter(adapter);
      state.setViewState(MultiStateView.ViewState.CONTENT);
    } else {
      state.setViewState(MultiStateView.ViewState.EMPTY);
    }
    swipe.setRefreshing(false);
  }

  // reimbursement detail activity
  private void registerDetailLauncher() {
    detailLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> onDetailResult(result));
  }

  private void onDetailResult(ActivityResult result) {
    // Only RESULT_OK reloads the list; a cancelled or other result leaves the current rows as they
    // are.
    if (result.getResultCode() == RESULT_OK) {
      state.setViewState(MultiStateView.ViewState.LOADING);
      presenter.loadComments();
    }
  }

  @Override
  public void openDetail(String id) {
    Intent intent = ReimbursementDetailActivity.getStartIntent(this);
    // The detail screen receives the item id under "id" and a fixed 0 under "notif_id".
    intent.putExtra("id", id);
    intent.putExtra("notif_id", 0);

    detailLauncher.launch(intent);
  }
}
