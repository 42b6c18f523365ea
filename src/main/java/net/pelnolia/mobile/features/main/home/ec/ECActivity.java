/*
 * Asks AttachmentPresenter.loadAttachment for a result and sends the user on to another screen
 * based on the answer. The answer comes back through the AttachmentView callbacks. showStatus
 * opens the history screen with the given id, showLoading(true) opens the create screen, and both
 * close this activity. showLoading(false) shows CONTENT. Tapping the error view and pulling to
 * refresh both reset the state to LOADING and call loadAttachment again.
 */
package net.pelnolia.mobile.features.main.home.ec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.ec.create.ECCreateActivity;
import net.pelnolia.mobile.features.main.home.ec.history.ECHistoryActivity;

import app.base.BaseActivity;

import app.attachment.AttachmentPresenter;
import app.attachment.AttachmentView;

public class ECActivity extends BaseActivity implements AttachmentView {

  @BindView(R.id.ec_toolbar)
  Toolbar toolbar;

  @BindView(R.id.swipe)
  SwipeRefreshLayout swipe;

  @BindView(R.id.ec_state)
  MultiStateView state;

  AttachmentPresenter presenter;

  public static Intent getStartIntent(Context context) {
    return new Intent(context, ECActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_exit_clearance);
    getActivityComponent().inject(this);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
    }

    // The view is attached before loadAttachment is called, so the presenter has somewhere to send
    // its answer.
    presenter.attachView(this);
    state.setViewState(MultiStateView.ViewState.LOADING);

    presenter.loadAttachment();

    // requireNonNull makes a layout without an ERROR view fail here at startup with a
    // NullPointerException instead of later.
    Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(view -> onErrorRetryClick(view));
    swipe.setOnRefreshListener(() -> onSwipeRefresh());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
    }
    return true;
  }

  @Override
  public void showStatus(int id) {
    Intent subIntent = ECHistoryActivity.getStartIntent(this);
    // The id travels as a String under "id", so the history screen has to read a string; for
    // example 42 arrives as "42".
    subIntent.putExtra("id", String.valueOf(id));
    startActivity(subIntent);
    // Finishing means the back button skips this routing screen.
    finish();
  }

  @Override
  public void showLoading(boolean isLoading) {
    if (isLoading) {
      startActivity(ECCreateActivity.getStartIntent(this));
      finish();
    } else {
      state.setViewState(MultiStateView.ViewState.CONTENT);
    }

    // The refresh spinner is stopped in both branches, including the one that leaves the screen.
    swipe.setRefreshing(false);
  }

  private void onErrorRetryClick(View view) {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadAttachment();
  }

  private void onSwipeRefresh() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadAttachment();
  }
}
