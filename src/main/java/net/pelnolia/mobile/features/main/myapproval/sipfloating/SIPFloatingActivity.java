/*
 * Lists request items from an ItemListPresenter and opens a detail screen for the tapped row.
 * onCreate injects the presenter, binds the views, registers the result launcher and attaches this
 * activity as the presenter's view. Four things set LOADING and call loadItems: onResume, a swipe,
 * a tap on the error view, and an OK result from the detail screen. The presenter replies through
 * showItems or showEmpty, which choose the MultiStateView state and stop the swipe spinner.
 */
package net.pelnolia.mobile.features.main.myapproval.sipfloating;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.BaseActivity;

import app.callback2.BudgetItemListener;

import app.feature.list.ItemListPresenter;
import app.feature.list.ListView2;

import com.kennyc.view.MultiStateView;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.sipfloating.detail.DetailSIPFloatingActivity;

import app.response.request.RequestItem;
import androidx.activity.result.contract.ActivityResultContracts;


/**
 * Implements ListView2 so the presenter can call back with results. Implements BudgetItemListener
 * so that row taps from SIPFloatingAdapter arrive at openDetail.
 */
public class SIPFloatingActivity extends BaseActivity implements ListView2, BudgetItemListener {
  @BindView
  MultiStateView state;

  @BindView
  RecyclerView recyclerView;

  @BindView
  Toolbar toolbar;

  @BindView
  SwipeRefreshLayout swipe;

  /**
   * Package-private so SIPFloatingActivityInjector can assign it. It must be non-null by the time
   * onCreate reaches attachView, which comes after the inject call.
   */
  ItemListPresenter presenter;

  /**
   * Set once in onCreate by registerResultLauncher. openDetail uses it, so a detail screen's
   * result is delivered to the callback registered there.
   */
  private ActivityResultLauncher<Intent> resultLauncher;

  /**
   * Always this activity itself. It is handed to each new adapter in showItems.
   */
  private BudgetItemListener itemClickListener;


  /**
   * Takes a View only so it can serve as the error view's OnClickListener method reference. Its
   * work is the same as reloadList.
   */
  private void retryLoading(View v) {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadItems();
  }

  /**
   * Takes no arguments so it fits SwipeRefreshLayout's OnRefreshListener.
   */
  private void reloadList() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadItems();
  }

  /**
   * Shows the ERROR state, whose view carries the retry listener set in onCreate, so tapping it
   * loads again. A successful load with zero items goes to EMPTY through showItems instead.
   */
  @Override
  public void showEmpty() {
    state.setViewState(MultiStateView.ViewState.ERROR);
    swipe.setRefreshing(false);
  }


  /**
   * notif_id is 0, so DetailSIPFloatingActivity.readIntentHash skips loadCategory. Launching
   * through resultLauncher routes the detail screen's result code back to registerResultLauncher's
   * callback.
   */
  @Override
  public void openDetail(String hash) {
    Intent intent = DetailSIPFloatingActivity.getStartIntent(this);
    intent.putExtra("hash", hash);
    intent.putExtra("notif_id", 0);
    resultLauncher.launch(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);

    setContentView(R.layout.activity_list_all);

    // Injection comes before attachView, and ButterKnife.bind fills the view fields that the
    // listener setup below uses.
    getActivityComponent().inject(this);
    ButterKnife.bind(this);

    itemClickListener = this;
    // Registration has to happen here, during creation, because AndroidX rejects
    // registerForActivityResult once the activity is started.
    registerResultLauncher();

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
    }

    // The presenter is attached here but nothing is loaded yet; the first loadItems comes from
    // onResume.
    presenter.attachView(this);
    state.getView(MultiStateView.ViewState.ERROR)
            .setOnClickListener(this::retryLoading);

    swipe.setOnRefreshListener(this::reloadList);

    LinearLayoutManager lm = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(lm);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  /**
   * Returns true for every item, so no menu item falls through to the superclass; only home also
   * closes the screen.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Respond to a click on the "Up" arrow button in the app bar
    if(item.getItemId() == android.R.id.home) {
      finish();
    }
    return true;
  }

  /**
   * Runs on every return to the foreground, so the list is refetched each time the screen
   * reappears, including after the detail screen closes.
   */
  @Override
  public void onResume() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadItems();

    super.onResume();
  }

  /**
   * Builds a fresh adapter on each call rather than updating the old one. For example, 0 items
   * shows EMPTY and 3 items shows CONTENT with three rows. data must not be null, since size() is
   * called on it.
   */
  @Override
  public void showItems(List<RequestItem> data) {
    if(data.size()>0) {
      SIPFloatingAdapter adapter = new SIPFloatingAdapter(data, itemClickListener);
      recyclerView.setAdapter(adapter);
      state.setViewState(MultiStateView.ViewState.CONTENT);
    }else{
      state.setViewState(MultiStateView.ViewState.EMPTY);
    }
    swipe.setRefreshing(false);
  }

  public static Intent getStartIntent(Context context) {
    return new Intent(context, SIPFloatingActivity.class);
  }

  /**
   * Only RESULT_OK triggers this reload. DetailSIPFloatingActivity sets RESULT_OK in onApproved
   * and onRejected; leaving it any other way produces no OK result here.
   */
  private void registerResultLauncher() {
    this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
      if (result.getResultCode() == Activity.RESULT_OK) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
      }
    });
  }
}
