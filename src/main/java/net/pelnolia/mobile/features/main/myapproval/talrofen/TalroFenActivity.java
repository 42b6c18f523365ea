/*
 * Lists BusinessTrip items from ItemsPresenter with pull-to-refresh and opens a detail screen for
 * a tapped row. onCreate binds views, registers the detail launcher and attaches the activity to
 * the presenter. Every load, whether on resume, swipe, error retry or an OK result from detail,
 * shows the loading view and then calls loadItems. The presenter replies through showItems or
 * showEmpty. The activity is also the adapter's BudgetItemListener and receives a row's hash in
 * openDetail.
 */
package net.pelnolia.mobile.features.main.myapproval.talrofen;

import android.content.Context;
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

import app.callback2.BudgetItemListener;

import com.kennyc.view.MultiStateView;


import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.talrofen.detail.DetailTalroFenActivity;

import app.businesstrip.BusinessTrip;

import app.base.BaseActivity;

import app.items5.ItemsPresenter;
import app.items5.ItemsView;
import androidx.activity.result.contract.ActivityResultContracts;

public class TalroFenActivity extends BaseActivity implements ItemsView, BudgetItemListener {
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.swipe)
  SwipeRefreshLayout swipe;
  @BindView(R.id.state)
  MultiStateView state;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  /**
   * Left package-private so TalroFenPresenterInjector can assign it; it must be set by the time
   * onCreate calls attach.
   */
  ItemsPresenter presenter;

  private BudgetItemListener itemListener;
  private ActivityResultLauncher<Intent> detailLauncher;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sip_budget);
    getActivityComponent().inject(this);
    ButterKnife.bind(this);
    itemListener = this;
    // Registered here because registerForActivityResult has to be called before the activity
    // reaches the started state.
    registerDetailLauncher();
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
    }

    presenter.attach(this);

    // requireNonNull throws at start-up if the layout's MultiStateView has no error view; tapping
    // that view reloads the list.
    Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR))
        .setOnClickListener(this::onErrorRetryClick);

    swipe.setOnRefreshListener(this::onRefresh);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  private void onErrorRetryClick(View view) {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadItems();
  }

  private void onRefresh() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadItems();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return true;
  }

  @Override
  public void onResume() {
    // Runs on every return to the foreground, so the list is fetched again each time, including
    // after the detail screen closes.
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadItems();
    super.onResume();
  }

  @Override
  public void openDetail(String hashId) {
    Intent intent = DetailTalroFenActivity.getStartIntent(this);
    intent.putExtra("hash", hashId);
    intent.putExtra("notif_id", 0);
    detailLauncher.launch(intent);
  }

  @Override
  public void showItems(List<BusinessTrip> items) {
    // An empty list shows the empty view and leaves any earlier adapter in place, and a null list
    // would throw here. A non-empty list gets a fresh adapter on each load.
    if (items.size() > 0) {
      TalroFenAdapter adapter = new TalroFenAdapter(items, itemListener);
      recyclerView.setAdapter(adapter);
      state.setViewState(MultiStateView.ViewState.CONTENT);
    } else {
      state.setViewState(MultiStateView.ViewState.EMPTY);
    }
    swipe.setRefreshing(false);
  }

  @Override
  public void showEmpty() {
    // Shows the error view rather than the empty one, so a tap on it retries the load; the refresh
    // spinner is stopped as in showItems.
    state.setViewState(MultiStateView.ViewState.ERROR);
    swipe.setRefreshing(false);
  }

  private void registerDetailLauncher() {
    detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDetailResult);
  }

  private void onDetailResult(ActivityResult result) {
    // Only an OK result reloads here; other returns rely on the reload in onResume.
    if (result.getResultCode() == RESULT_OK) {
      state.setViewState(MultiStateView.ViewState.LOADING);
      presenter.loadItems();
    }
  }

  // Factory method
  public static Intent getStartIntent(Context context) {
    return new Intent(context, TalroFenActivity.class);
  }
}
