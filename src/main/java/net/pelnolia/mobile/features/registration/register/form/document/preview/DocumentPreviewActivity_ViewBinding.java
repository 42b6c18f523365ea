/*
 * The constructor fills four activity fields by id and keeps the send layout locally; unbind nulls
 * them, detaches the listener and throws if called twice.
 */
package net.pelnolia.mobile.features.registration.register.form.document.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

/**
 * Binds the toolbar, image, name and date views of DocumentPreviewActivity. Taps on the send
 * layout reach onSendClick through DebouncingOnClickListener.
 */
public class DocumentPreviewActivity_ViewBinding implements Unbinder {
  private DocumentPreviewActivity target;

  private View sendLayout;

  public DocumentPreviewActivity_ViewBinding(final DocumentPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when its id is missing or the view has another type, so the layout must
    // contain all five ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.document_preview_image, "field 'photo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.document_preview_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.document_preview_date, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.document_preview_send_layout, "method 'onSendClick'");
    sendLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClick();
      }
    });
  }

  @Override
  public void unbind() {
    // this.target acts as the bound flag. It is null after the first unbind, so a second call
    // throws before touching the already-nulled views.
    DocumentPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.photo = null;
    target.name = null;
    target.date = null;

    sendLayout.setOnClickListener(null);
    sendLayout = null;
  }
}
