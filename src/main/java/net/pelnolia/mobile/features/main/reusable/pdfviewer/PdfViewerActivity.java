package net.pelnolia.mobile.features.main.reusable.pdfviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.pelnolia.mobile.features.main.home.certificate.all.detailcertificate.DetailCertificateActivity;

/**
 * The document viewer the approval and history screens open for an attached PDF: the certificate
 * screen, which downloads the "url" extra and shows its pages in the project's PDF pager, under
 * the name they call it. They send the document's name as "title" (the certificate screen reads
 * "name"); the other extras they send (mode, has_toolbar, lat, lng) are the browser screen's and
 * are not read here.
 */
public class PdfViewerActivity extends DetailCertificateActivity {

	public static Intent getStartIntent(Context context) {
		return new Intent(context, PdfViewerActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (getIntent().getStringExtra("name") == null) {
			getIntent().putExtra("name", getIntent().getStringExtra("title"));
		}
		super.onCreate(savedInstanceState);
	}
}
