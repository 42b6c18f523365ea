package net.pelnolia.mobile.features.main.myapproval.ac;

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

import app.base.BaseActivity;
import app.listing2.ListPresenter;
import app.listing2.ListView2;
import app.model.advance.AdvanceItem;

import com.kennyc.view.MultiStateView;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.ac.detail.DetailAdvanceClearanceRequestActivity;

/**
 * Lists the advances and clearances (AC) waiting for the approver and opens each in its detail
 * screen. The list loads on every resume and again when the detail returns RESULT_OK.
 */
public class AdvanceClearanceRequestActivity extends BaseActivity implements ListView2,
    AdvanceClearanceRequestAdapter.OpenListener {

  ListPresenter presenter;

  Toolbar toolbar;
  SwipeRefreshLayout swipe;
  MultiStateView state;
  RecyclerView recyclerView;

  private ActivityResultLauncher<Intent> detailLauncher;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_advance_clearance_request);
    getActivityComponent().inject(this);

    toolbar = findViewById(R.id.ac_toolbar);
    swipe = findViewById(R.id.ac_swipe);
    state = findViewById(R.id.ac_state);
    recyclerView = findViewById(R.id.ac_recycler_view);

    // Launchers must be registered before the activity starts.
    detailLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), this::onDetailResult);

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
    }

    presenter.attachView(this);

    swipe.setOnRefreshListener(this::reload);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
    return true;
  }

  @Override
  public void onResume() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.requestItems();
    super.onResume();
  }

  private void reload() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.requestItems();
  }

  private void onDetailResult(ActivityResult result) {
    if (result.getResultCode() == Activity.RESULT_OK) {
      reload();
    }
  }

  @Override
  public void showItems(List<AdvanceItem> items) {
    if (items.size() > 0) {
      recyclerView.setAdapter(new AdvanceClearanceRequestAdapter(items, this));
      state.setViewState(MultiStateView.ViewState.CONTENT);
    } else {
      state.setViewState(MultiStateView.ViewState.EMPTY);
    }
    swipe.setRefreshing(false);
  }

  @Override
  public void showEmptyState() {
    state.setViewState(MultiStateView.ViewState.EMPTY);
    swipe.setRefreshing(false);
  }

  @Override
  public void showError(int message) {
    state.setViewState(MultiStateView.ViewState.ERROR);
    swipe.setRefreshing(false);
  }

  /** The detail reads "hash" and "group"; a notif_id of 0 loads no notification. */
  @Override
  public void openDetail(String hash, String group) {
    Intent intent = DetailAdvanceClearanceRequestActivity.getStartIntent(this);
    intent.putExtra("hash", hash);
    intent.putExtra("group", group);
    intent.putExtra("notif_id", 0);
    detailLauncher.launch(intent);
  }

  public static Intent getStartIntent(Context context) {
    return new Intent(context, AdvanceClearanceRequestActivity.class);
  }
}
