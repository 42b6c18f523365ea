/*
 * Shows either a web page or a single image, chosen by the "mode" extra of the starting intent and
 * loaded from its "url" extra. Browser mode loads the page in the WebView with JavaScript enabled
 * and drives the progress bar from the chrome client. Viewer mode hides the WebView, loads the
 * image with Glide, and reveals a maps button that opens the extras' coordinates in Google Maps. A
 * missing bundle or an unknown mode closes the screen at once. The presenter is attached in
 * onCreate, detached in onDestroy, and not otherwise called here.
 */
package net.pelnolia.mobile.features.main.reusable.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.CurrencyFormatter;
import app.util.DialogFactory;

import com.bumptech.glide.Glide;

import java.util.Objects;

import javax.inject.Inject;

import app.base.BaseActivity;

import app.itemdetail.ItemDetailView;
import app.itemdetail.ItemDetailPresenter;

import net.pelnolia.mobile.R;

public class BrowserActivity extends BaseActivity implements ItemDetailView {
	public static final String BROWSER_MODE = "browser";
	public static final String VIEWER_MODE = "viewer";

	/**
	 * Set only in viewer mode, from the "lat" and "lng" extras with "0.0" as the fallback;
	 * onMapsClick reads both.
	 */
	private String latitude;
	private String longitude;

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.webView)
	WebView webView;
	@BindView(R.id.imageView)
	ImageView imageView;
	@BindView(R.id.progress)
	ProgressBar progress;
	@BindView(R.id.maps)
	Button maps;

	@Inject
	ItemDetailPresenter presenter;

	public static Intent getStartIntent(Context context) {
		return new Intent(context, BrowserActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_browser);

		// Injection and binding must come before presenter.attach and setupFromBundle, which use
		// the injected presenter and the bound views.
		getActivityComponent().inject(this);
		ButterKnife.bind(this);

		presenter.attach(this);

		setupFromBundle(getIntent().getExtras());

		// WebChromeClient reports progress from 0 to 100, so this maximum lets the value be used
		// as it is.
		progress.setMax(100);

		webView.setWebChromeClient(new ProgressChromeClient());

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loads the link in this same WebView; returning false also tells the WebView to
				// handle the navigation itself instead of handing the link to another app.
				view.loadUrl(url);
				return false;
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	@OnClick(R.id.maps)
	public void onMapsClick() {
		if (CurrencyFormatter.isGoogleMapsInstalled(this)) {
			// Builds a geo URI whose query is the latitude, a comma and the longitude, followed by
			// an appended string resource.
			Uri map=Uri.parse("geo:0,0?q=" + this.latitude + "," + this.longitude + getString(R.string._municipal));
			Intent intent = new Intent(Intent.ACTION_VIEW,map);

			intent.setPackage("com.google.android.apps.maps");
			// Starts the intent only when some activity can handle it; otherwise the tap does
			// nothing.
			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivity(intent);
			}
		} else {
			DialogFactory.showDataRosterDialog(
					this,
					"Please install Google Maps at first",
					true,
					getString(R.string.text_navigate),
					BrowserActivity::onMapsInstallDismiss
			);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		return true;
	}

	private void setupFromBundle(Bundle bundle) {
		if (bundle != null) {
			String url = bundle.getString("url");
			// getBoolean defaults to false, so without this extra no action bar is set up and
			// neither the title nor the close icon is shown.
			boolean has_toolbar = bundle.getBoolean("has_toolbar");

			if (has_toolbar) {
				String title = bundle.getString("title", "Browser");
				setSupportActionBar(toolbar);

				if (getSupportActionBar() != null) {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setHomeAsUpIndicator(R.drawable.close);
					getSupportActionBar().setTitle(title);
				}
			}

			// A missing mode throws a NullPointerException here instead of reaching default, while
			// an unknown value closes the screen.
			switch (Objects.requireNonNull(bundle.getString("mode"))) {
				case BROWSER_MODE:
					webView.getSettings().setJavaScriptEnabled(true);
					webView.loadUrl(url);
					webView.getSettings().setLoadWithOverviewMode(true);
					webView.getSettings().setUseWideViewPort(true);
					progress.setVisibility(View.VISIBLE);
					break;

				case VIEWER_MODE:
					webView.setVisibility(View.GONE);
					imageView.setVisibility(View.VISIBLE);
					Glide.with(getApplicationContext())
							.load(url)
							.into(imageView);
					latitude = bundle.getString("lat", "0.0");
					longitude = bundle.getString("lng", "0.0");
					maps.setVisibility(View.VISIBLE);

					progress.setVisibility(View.GONE);
					break;

				default:
					finish();
					break;
			}
		} else {
			finish();
		}
	}

	private void updateProgress(int progressValue) {
		progress.setProgress(progressValue);
		// Example: 45 keeps the bar visible at 45 percent, and 100 hides it.
		progress.setVisibility(progressValue < 100 ? View.VISIBLE : View.GONE);
	}

	private class ProgressChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			updateProgress(newProgress);
			super.onProgressChanged(view, newProgress);
		}
	}

	private static void onMapsInstallDismiss() {

	}
}
