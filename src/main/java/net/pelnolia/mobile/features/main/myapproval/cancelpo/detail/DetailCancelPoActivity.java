/*
 * Shows one cancel-PO approval request and lets the user approve or reject it. onCreate binds the
 * views and the injected presenter, then reads the request id from the launch extras and asks the
 * presenter to load it. The presenter answers through the DetailView callbacks showItem,
 * showLoadError and showResult. The approval layout is made visible only in showItem and is hidden
 * on errors, on reloads and after a result. cancelPoId is set once from the extras and is shared
 * by reload and both button handlers, which all pass it back to the presenter.
 */
package net.pelnolia.mobile.features.main.myapproval.cancelpo.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;
import app.details.DetailPresenter;
import app.details.DetailView;
import app.net.master.MasterDetail;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kennyc.view.MultiStateView;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

public class DetailCancelPoActivity extends BaseActivity implements DetailView {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.payments_recycler_view) RecyclerView recyclerView;
  @BindView(R.id.swipe) SwipeRefreshLayout swipe;
  @BindView(R.id.multiple_state_view) MultiStateView state;
  @BindView(R.id.tv_1_1) TextView name;
  @BindView(R.id.tv_1_2) TextView date;
  @BindView(R.id.tv_1_3) TextView username;
  @BindView(R.id.tv_1_4) TextView hash;
  @BindView(R.id.ll_approval) LinearLayout approval;
  /**
   * Filled by getActivityComponent().inject in onCreate, or assigned directly by
   * PresenterInjector. It must stay package-visible for that direct assignment.
   */
  @Inject DetailPresenter presenter;
  /**
   * Read from the int extra "id" and stays 0 if that key is absent; reload, approve and reject all
   * send it unchanged.
   */
  private int cancelPoId;

  /**
   * Returns a bare intent, so the caller must add the int "id" extra and may add "notif_id". With
   * no extras at all, onCreate finishes the screen at once.
   */
  public static Intent getStartIntent(Context context) {
    return new Intent(context, DetailCancelPoActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_detail_pc);
    // Injection has to come before presenter.bindView below, and ButterKnife.bind before any view
    // field is used; otherwise those fields are still null.
    getActivityComponent().inject(this);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
    }
    // The view is bound before readIntentArguments starts the first load, so the presenter has a
    // view to deliver results to; onDestroy detaches it again.
    presenter.bindView(this);
    readIntentArguments(getIntent().getExtras());
    state.setViewState(MultiStateView.ViewState.LOADING);
    // Pull-to-refresh reruns the load for the same cancelPoId; showItem or showLoadError stops the
    // spinner.
    swipe.setOnRefreshListener(() -> reload());
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setNestedScrollingEnabled(false);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  /**
   * The up arrow closes the screen. Every item, handled or not, is reported as consumed because
   * the method always returns true.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return true;
  }

  /**
   * Called after a decision is saved. It hides the approval layout, sets RESULT_OK for the caller,
   * and shows header and body joined by one space in a dialog whose OK button runs doNothing.
   */
  @Override public void showResult(String header, String body) {
    approval.setVisibility(View.GONE);
    setResult(RESULT_OK, new Intent());
    DialogFactory.showTextOkDialog(this, header + " " + body, false, getString(R.string.ok),
        DetailCancelPoActivity::doNothing);
  }

  /**
   * Fills the header fields from item.getData() and reformats the created-at date from yyyy-MM-dd
   * to dd MMMM yyyy. It then builds a new adapter over item.getDetail(). Only after that does it
   * switch to content, show the approval layout and stop the refresh spinner.
   */
  @Override public void showItem(MasterDetail item) {
    name.setText(item.getData().getNama());
    username.setText(item.getData().getUsername());
    hash.setText(item.getData().getHash());
    date.setText(
        DateUtils.reformatDate(item.getData().getCreatedAt(), "yyyy-MM-dd", "dd MMMM yyyy"));

    final DetailCancelPoAdapter adapter = new DetailCancelPoAdapter(item.getDetail());
    recyclerView.setAdapter(adapter);

    state.setViewState(MultiStateView.ViewState.CONTENT);
    approval.setVisibility(View.VISIBLE);
    swipe.setRefreshing(false);
  }

  @Override public void showLoadError() {
    state.setViewState(MultiStateView.ViewState.ERROR);
    approval.setVisibility(View.GONE);
    swipe.setRefreshing(false);
  }

  /**
   * Approve asks for confirmation first. Only the positive button saves, with the decision
   * "approve" and an empty remark.
   */
  @OnClick(R.id.bt_2_1) public void onAcceptClick() {
    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.ys), true,
        getString(R.string.ys_or_no), getString(R.string.cancel), new ConfirmDialogListener() {
          @Override public void onNegativeClick() {
            //nothing
          }

          @Override public void onPositiveClick() {
            DetailCancelPoActivity.this.presenter.saveEntry(cancelPoId, "approve", "");
          }
        });
  }

  /**
   * Reject goes through two dialogs: a confirmation, then a remarks input. The remark is trimmed
   * and sent with "reject". When the input dialog reports invalid input, only a warning toast is
   * shown and nothing is saved.
   */
  @OnClick(R.id.bt_2_2) public void onRejectClick() {
    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.comment_reject), true,
        getString(R.string.ys_or_no), getString(R.string.cancel), new ConfirmDialogListener() {
          @Override public void onNegativeClick() {
            //nothing
          }

          @Override public void onPositiveClick() {
            DialogFactory.showTextInputDialog(DetailCancelPoActivity.this,
                getString(R.string.enter_remarks), false, getString(R.string.ok),
                getString(R.string.cancel), new InputDialogListener() {
                  @Override public void onNegativeClick() {
                    //nothing
                  }

                  @Override public void onInputSubmitted(EditText value) {
                    final String input = value.getText().toString().trim();
                    presenter.saveEntry(cancelPoId, "reject", input);
                  }

                  @Override public void onInvalidInput() {
                    AppUtils.showToast(DetailCancelPoActivity.this,
                        getString(R.string.c_cancelled_empty_reject_data_warning));
                  }
                });
          }
        });
  }

  /**
   * A null bundle leaves no request to show, so the screen finishes. A "notif_id" of 0, or none at
   * all, skips loadItem; any other value is passed to loadItem after the detail load has started.
   */
  private void readIntentArguments(Bundle arg) {
    if (arg != null) {
      cancelPoId = arg.getInt("id");
      presenter.loadDetailsById(cancelPoId);
      if (arg.getInt("notif_id", 0) != 0) {
        final int notifId = arg.getInt("notif_id");
        presenter.loadItem(notifId);
      }
    } else {
      finish();
    }
  }

  /**
   * Hides the approval layout while loading so no decision can be started on stale content.
   */
  private void reload() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    approval.setVisibility(View.GONE);
    presenter.loadDetailsById(cancelPoId);
  }

  /**
   * Passed as the OK callback in showResult, where no follow-up action is needed.
   */
  private static void doNothing() {
    //do nothing
  }
}
