/*
 * Shows the attachment rows for the item whose id arrives in the "id" extra, and opens a tapped
 * attachment in a PDF viewer or an image viewer. AttachmentPresenter loads the rows for
 * approvalId: once from onCreate and again on each pull to refresh. It answers through
 * showAttachments or showError, which set the MultiStateView and stop the spinner.
 * ReimbursementAttachAdapter draws the rows and calls back into openAttachment on this activity.
 * If the intent has no extras, the activity finishes without loading anything.
 */
package net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementattach;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AttachmentListener;

import com.kennyc.view.MultiStateView;

import reimbursement.ReimbursementDetailRow;

import java.util.List;

import attachment.AttachmentPresenter;
import attachment.AttachmentView;

import net.pelnolia.mobile.features.main.reusable.imgviewer.ImgViewerActivity;
import net.pelnolia.mobile.features.main.reusable.pdfviewer.PdfViewerActivity;

import app.base.BaseActivity;

import app.util.CurrencyFormatter;

public class ReimbursementAttachActivity extends BaseActivity implements AttachmentView,
    AttachmentListener {

  @BindView(R.id.toolbar_0fee) Toolbar toolbar;
  @BindView(R.id.swipe_0fed) SwipeRefreshLayout swipe;
  @BindView(R.id.state_0fec) MultiStateView state;
  @BindView(R.id.recyclerView_0feb) RecyclerView recyclerView;

  AttachmentPresenter presenter;

  /**
   * Kept so pull to refresh can repeat the same request. It stays "" when there are no extras, and
   * it becomes null when the extras have no "id" key, because Bundle.getString returns null in
   * that case.
   */
  private String approvalId = "";
  /**
   * Holds this activity and is given to each new adapter, so attachment taps arrive at
   * openAttachment.
   */
  private AttachmentListener clickListener;

  public static Intent getStartIntent(Context context) {
    Intent intent = new Intent(context, ReimbursementAttachActivity.class);

    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reimbursement_attach);
    getActivityComponent().inject(this);
    ButterKnife.bind(this);
    clickListener = this;

    //Toolbar
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null){
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
    }

    presenter.attachView(this);
    // This is called after attachView, so the presenter already holds this view when the first
    // load starts.
    loadFromIntent(getIntent().getExtras());
    state.setViewState(MultiStateView.ViewState.LOADING);
    swipe.setOnRefreshListener(this::reloadAttachments);

    LinearLayoutManager layoutManager =
        new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setNestedScrollingEnabled(false);
  }

  /**
   * With null extras the activity is finished, but onCreate still goes on to set up the views,
   * because finish only schedules the close and does not return early.
   */
  private void loadFromIntent(Bundle extras) {
    if (extras != null) {
      approvalId = extras.getString("id");
      presenter.loadAttachments(approvalId);
    } else {
      finish();
    }
  }

  /**
   * Repeats the request with the stored approvalId instead of reading the intent again.
   */
  private void reloadAttachments() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadAttachments(approvalId);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return true;
  }

  /**
   * type goes through CurrencyFormatter.getExtension, and a case-insensitive match on "pdf" picks
   * PdfViewerActivity. Every other result opens ImgViewerActivity. Both viewers get the same
   * "title" and "url" extras and are started without waiting for a result.
   */
  @Override public void openAttachment(String url, String type) {
    if (CurrencyFormatter.getExtension(type).equalsIgnoreCase("pdf")){
      Intent intent = PdfViewerActivity.getStartIntent(this);
      intent.putExtra("title", "Preview");
      intent.putExtra("url", url);
      startActivity(intent);
    } else {
      Intent intent = ImgViewerActivity.getStartIntent(this);
      intent.putExtra("title", "Preview");
      intent.putExtra("url", url);
      startActivity(intent);
    }
  }

  @Override public void showError() {
    state.setViewState(MultiStateView.ViewState.ERROR);
    swipe.setRefreshing(false);
  }

  /**
   * An empty list shows the EMPTY state and leaves any earlier adapter in place. A non-empty list
   * installs a new adapter. The spinner is stopped in both cases.
   */
  @Override public void showAttachments(List<ReimbursementDetailRow> rows) {
    if (rows.size() > 0) {
      ReimbursementAttachAdapter adapter = new ReimbursementAttachAdapter(rows, clickListener);
      recyclerView.setAdapter(adapter);
      state.setViewState(MultiStateView.ViewState.CONTENT);
    } else {
      state.setViewState(MultiStateView.ViewState.EMPTY);
    }
    swipe.setRefreshing(false);
  }
}
