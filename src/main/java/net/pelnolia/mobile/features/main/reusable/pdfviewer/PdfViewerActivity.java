package net.pelnolia.mobile.features.main.reusable.pdfviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.pelnolia.mobile.features.main.reusable.browser.BrowserActivity;

/**
 * The document viewer the approval and history screens open: the browser screen under the name
 * they call it, with the same extras (url, mode, title, has_toolbar, lat, lng). The attachment
 * lists send only "title" and "url": the document then opens in browser mode under its title.
 */
public class PdfViewerActivity extends BrowserActivity {

	public static Intent getStartIntent(Context context) {
		return new Intent(context, PdfViewerActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (getIntent().getStringExtra("mode") == null) {
			getIntent().putExtra("mode", BROWSER_MODE).putExtra("has_toolbar", true);
		}
		super.onCreate(savedInstanceState);
	}
}
