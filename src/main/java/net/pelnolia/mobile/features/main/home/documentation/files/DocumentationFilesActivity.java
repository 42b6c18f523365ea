/*
 * Shows one PDF whose URL and title arrive in the launching intent's extras under "url" and
 * "name", with the title as the toolbar subtitle. onCreate binds the views and sets the state view
 * to LOADING, then readArguments passes the extras to loadFiles. loadFiles builds a DownloadPager
 * that takes the URL and this activity as its Downloader.DownloadListener. That listener's
 * callbacks drive the rest: onSuccess wraps the delivered file in a PDFPagerAdapter, puts the
 * pager into the root layout and switches to CONTENT, and onError switches to ERROR. The adapter
 * is released in onDestroy.
 */
package net.pelnolia.mobile.features.main.home.documentation.files;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

import app.base.BaseActivity;

import app.download.Downloader;

import app.reader.DownloadPager;

import app.shell2.ShellPresenter;
import app.shell2.ShellView;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import es.voghdev.pdfviewpager.library.util.FileUtil;

public class DocumentationFilesActivity extends BaseActivity implements ShellView,
    Downloader.DownloadListener {

  public static Intent getStartIntent(Context context) {
    return new Intent(context, DocumentationFilesActivity.class);
  }

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.rootLayout)
  LinearLayout layout_root;

  @BindView(R.id.state)
  MultiStateView state;

  private PDFPagerAdapter filesAdapter;
  private DownloadPager filesList;

  ShellPresenter presenter;

  /**
   * The argument is the intent's extras, not saved state; with no extras there is nothing to show,
   * so the activity closes at once.
   */
  private void readArguments(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      String fileName = savedInstanceState.getString("name");
      String fileUrl = savedInstanceState.getString("url");
      loadFiles(fileUrl, fileName);
    } else {
      finish();
    }
  }

  /**
   * A null or empty URL shows EMPTY and creates no pager, so filesList stays null; only a
   * non-empty URL creates the pager and sets the subtitle.
   */
  private void loadFiles(String url, String title) {
    if (url == null) {
      state.setViewState(MultiStateView.ViewState.EMPTY);
    } else {
      if (!url.equals("")) {
        filesList = new DownloadPager(this, url, this);
        if (getSupportActionBar() != null) {
          getSupportActionBar().setSubtitle(title);
        }
      } else {
        state.setViewState(MultiStateView.ViewState.EMPTY);
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_certificate);
    getActivityComponent().inject(this);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
    }
    // LOADING is set before the arguments are read, so EMPTY from loadFiles, or CONTENT or ERROR
    // from a later callback, replaces it.
    state.setViewState(MultiStateView.ViewState.LOADING);
    readArguments(getIntent().getExtras());
    presenter.attachView(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
    // The adapter exists only after onSuccess, so an activity closed earlier, or one that never
    // started a download, has nothing to release.
    if (filesAdapter != null) {
      filesAdapter.release();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
    }
    // Returns true for every item, so all menu selections count as handled, not just the home
    // arrow.
    return true;
  }

  @Override
  public void onError(Exception e) {
    state.setViewState(MultiStateView.ViewState.ERROR);
  }

  /**
   * Progress is ignored; the state view stays on LOADING until onSuccess or onError.
   */
  @Override
  public void onProgress(int progress, int max) {

  }

  @Override
  public void onSuccess(String file, String fileName) {
    // The adapter is built from whatever FileUtil.extractFileNameFromURL returns for the delivered
    // file string, not from the string itself.
    filesAdapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(file));
    filesList.setAdapter(filesAdapter);
    // The root layout is emptied first so the pager is its only child; it fills the width and
    // wraps its height.
    layout_root.removeAllViewsInLayout();
    layout_root.addView(filesList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    state.setViewState(MultiStateView.ViewState.CONTENT);
  }

}
