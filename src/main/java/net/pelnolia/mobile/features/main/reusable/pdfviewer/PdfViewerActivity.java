package net.pelnolia.mobile.features.main.reusable.pdfviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.kennyc.view.MultiStateView;

import adapter.CertificateAdapter;
import app.base.BaseActivity;
import app.download.Downloader;
import app.reader.DownloadPager;
import parser.CertificateParser;

import net.pelnolia.mobile.R;

/**
 * The document viewer the approval and history screens open for an attached PDF: the "url" extra
 * is downloaded and its pages shown in the project's PDF pager (as the documentation files screen
 * does), under the "title" extra. The other extras they send (mode, has_toolbar, lat, lng) are the
 * browser screen's and are not read here.
 */
public class PdfViewerActivity extends BaseActivity implements Downloader.DownloadListener {

	private LinearLayout root;
	private MultiStateView state;
	private DownloadPager pager;
	private CertificateAdapter adapter;

	public static Intent getStartIntent(Context context) {
		return new Intent(context, PdfViewerActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_certificate);
		Toolbar toolbar = findViewById(R.id.toolbar);
		root = findViewById(R.id.rootLayout);
		state = findViewById(R.id.state);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().r(true);
			getSupportActionBar().t(R.drawable.ic_toolbar_back);
			getSupportActionBar().w(getIntent().getStringExtra("title"));
		}
		String url = getIntent().getStringExtra("url");
		if (url == null || url.isEmpty()) {
			state.setViewState(MultiStateView.ViewState.EMPTY);
			return;
		}
		state.setViewState(MultiStateView.ViewState.LOADING);
		pager = new DownloadPager(this, url, this);
	}

	@Override
	public void onSuccess(String file, String fileName) {
		adapter = new CertificateAdapter(this, CertificateParser.parse(file));
		pager.setAdapter(adapter);
		root.removeAllViewsInLayout();
		root.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		state.setViewState(MultiStateView.ViewState.CONTENT);
	}

	@Override
	public void onError(Exception e) {
		state.setViewState(MultiStateView.ViewState.ERROR);
	}

	@Override
	public void onProgress(int progress, int max) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (adapter != null) {
			adapter.release();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
