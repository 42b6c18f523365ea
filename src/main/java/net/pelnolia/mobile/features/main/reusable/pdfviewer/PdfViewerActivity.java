package net.pelnolia.mobile.features.main.reusable.pdfviewer;

import android.content.Context;
import android.content.Intent;

import net.pelnolia.mobile.features.main.reusable.browser.BrowserActivity;

/**
 * The document viewer the approval and history screens open: the browser screen under the name
 * they call it, with the same extras (url, mode, title, has_toolbar, lat, lng).
 */
public class PdfViewerActivity extends BrowserActivity {

	public static Intent getStartIntent(Context context) {
		return new Intent(context, PdfViewerActivity.class);
	}
}
