/*
 * Links the approval dialog for one attachment back to its adapter. Accepting or declining marks
 * the attachment, redraws the list and reports the choice through the adapter's callback, while
 * viewing a document opens the URL in PdfViewerActivity. Each instance is tied to the one
 * attachment whose card opened the dialog.
 */
package net.pelnolia.mobile.features.main.myapproval.funds.detail;

import android.content.Intent;

import app.callback2.DocumentActionListener;

import app.advance.Attachment;

import net.pelnolia.mobile.features.main.reusable.pdfviewer.PdfViewerActivity;

class DetailRequestFundsAdapter$DocumentCallback implements DocumentActionListener {
  final Attachment attachment;

  final DetailRequestFundsAdapter adapter;

  DetailRequestFundsAdapter$DocumentCallback(DetailRequestFundsAdapter adapter,
      Attachment attachment) {
    this.adapter = adapter;
    this.attachment = attachment;
  }

  @Override
  public void onDeclined() {
    // The flag is set before notifyDataSetChanged so that the redrawn row loads the declined icon.
    // The report then passes the attachment id, false and an empty string.
    this.attachment.setApproved(Boolean.valueOf(false));
    this.adapter.notifyDataSetChanged();
    this.adapter.callback.confirmItem(this.attachment.getId(), false, "");
  }

  @Override
  public void onAccepted() {
    this.attachment.setApproved(Boolean.valueOf(true));
    this.adapter.notifyDataSetChanged();
    this.adapter.callback.confirmItem(this.attachment.getId(), true, "");
  }

  @Override
  public void onViewDocument(String url) {
    Intent i = PdfViewerActivity.getStartIntent(this.adapter.activity);
    i.putExtra("has_toolbar", true);
    i.putExtra("title", this.attachment.getTitle());
    i.putExtra("mode", "browser");
    i.putExtra("url", url);
    // Both coordinate extras are the fixed string 0.0, so no real location is passed to the viewer
    // from here.
    i.putExtra("lat", "0.0");
    i.putExtra("lng", "0.0");
    this.adapter.activity.startActivity(i);
  }
}
