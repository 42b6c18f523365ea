/*
 * Lists documents from a presenter as Master rows in a RecyclerView, shows loading, error, empty
 * or content states, and opens a detail screen for a tapped row. A load starts on every resume, on
 * a swipe refresh, and when the detail screen returns RESULT_OK. The presenter answers through
 * showDocuments or showLoadError, and both end the swipe spinner. In onCreate the injection has to
 * run before attachView, and the result launcher has to be registered before the activity starts.
 */
package net.pelnolia.mobile.features.main.myapproval.cancelpo;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.PascabayarRequestListener;
import app.document.DocumentListPresenter;
import app.document.DocumentListView;
import app.response.master.Master;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.List;

import net.pelnolia.mobile.features.main.myapproval.cancelpo.detail.DetailCancelPoActivity;
import androidx.activity.result.contract.ActivityResultContracts;

public class CancelPoActivity extends BaseActivity implements
  DocumentListView,
  PascabayarRequestListener {

  /**
   * Package-private and filled by the injection in onCreate. It stays null until then, so any use
   * before injection fails.
   */
  DocumentListPresenter presenter;

  @BindView(R.id.cancel_po_toolbar) Toolbar toolbar;
  @BindView(R.id.cancel_po_swipe) SwipeRefreshLayout swipe;
  @BindView(R.id.cancel_po_state) MultiStateView state;
  @BindView(R.id.cancel_po_recycler) RecyclerView recyclerView;

  private ActivityResultLauncher<Intent> detailLauncher;

  /**
   * Given to each new adapter so that row taps come back to openDetail here.
   */
  private PascabayarRequestListener listener;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cancel_po);
    // Must come before presenter.attachView below, because the presenter is null until it is
    // injected.
    getActivityComponent().inject(this);
    ButterKnife.bind(this);

    listener = this;

    // registerForActivityResult has to be called before the activity reaches STARTED, so this
    // cannot move to onResume or to a click handler.
    registerDetailLauncher();

    setSupportActionBar(toolbar);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
    }

    presenter.attachView(this);

    // The spinner started by the gesture is stopped only when the presenter calls back.
    swipe.setOnRefreshListener(() -> reload());

    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
    }
    // Returns true for every item, so the home button finishes the screen and any other item is
    // consumed with no action.
    return true;
  }

  @Override
  public void onResume() {
    // Runs on every resume, including the first one after onCreate. That is how the list first
    // loads.
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadDocuments();

    super.onResume();
  }

  private void reload() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadDocuments();
  }

  @Override
  public void showLoadError() {
    state.setViewState(MultiStateView.ViewState.ERROR);
    swipe.setRefreshing(false);
  }

  @Override
  public void showDocuments(List<Master> masterList) {
    if (masterList.size() > 0) {
      // Each load builds a new adapter over the new list instead of updating the old one.
      CancelPoAdapter adapter = new CancelPoAdapter(masterList, listener);
      recyclerView.setAdapter(adapter);
      state.setViewState(MultiStateView.ViewState.CONTENT);
    } else {
      // The previous adapter is left in place, but the EMPTY state is what gets shown.
      state.setViewState(MultiStateView.ViewState.EMPTY);
    }

    swipe.setRefreshing(false);
  }

  // Reloads the list when the detail screen returns RESULT_OK.
  private void registerDetailLauncher() {

    detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
      onDetailResult(result);
    });
  }

  private void onDetailResult(ActivityResult result) {
    // Any other result code, such as a back press, leaves the current list as it is.
    if (result.getResultCode() == RESULT_OK) {
      state.setViewState(MultiStateView.ViewState.LOADING);
      presenter.loadDocuments();
    }
  }

  public static Intent getStartIntent(Context context) {
    Intent intent = new Intent(context, CancelPoActivity.class);
    return intent;
  }

  @Override
  public void openDetail(int id) {
    Intent detailIntent = DetailCancelPoActivity.getStartIntent(this);
    // The id comes from Master.getIdMaster through the adapter's click. notif_id is always 0 on
    // this path.
    detailIntent.putExtra("id", id);
    detailIntent.putExtra("notif_id", 0);

    // Launching through detailLauncher sends the detail screen's result back to onDetailResult.
    detailLauncher.launch(detailIntent);
  }
}
