/*
 * Connects a DocumentFragment to its inflated layout. The constructor looks up twenty-three views
 * by id and stores each one in a fragment field, grouped by document (photo, ktp, kk and cv). It
 * then attaches click handlers to eight views that forward taps to onPhotoClick, onKtpClick,
 * onKkClick or onCvClick. The clickable views are also kept in this object's own fields, so unbind
 * can later detach their listeners. unbind clears every fragment field and every listener, and it
 * may run only once per binding; a second call throws IllegalStateException.
 */
package net.pelnolia.mobile.features.registration.register.form.document;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.RoundedImageView;

public class DocumentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is also the sign that the
   * bindings have already been cleared.
   */
  private DocumentFragment target;

  /**
   * Clickable views are held only here, because the fragment is given no reference to them; unbind
   * needs them to remove the listeners.
   */
  private View photoDetailClickable;

  private View photoPreview;

  private View ktpDetailClickable;

  private View ktpPreview;

  private View kkDetailClickable;

  private View kkPreview;

  private View cvDetailClickable;

  private View cvPreview;

  /**
   * source is the root view that is searched. Each required lookup fails if the id is absent or
   * the view is not of the requested class, and the quoted field or method name appears in that
   * failure.
   */
  public DocumentFragment_ViewBinding(final DocumentFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable lookup before the view is saved into its own
    // field.
    View view;
    // Each document gets a container layout, a preview image, text fields for its details and an
    // alert TextView.
    target.photo_detail_layout = Utils.findRequiredViewAsType(source, R.id.photo_detail_layout, "field 'photo_detail_layout'", LinearLayout.class);
    target.photo_detail_preview = Utils.findRequiredViewAsType(source, R.id.photo_detail_preview, "field 'photo_detail_preview'", RoundedImageView.class);
    target.photo_detail_name = Utils.findRequiredViewAsType(source, R.id.photo_detail_name, "field 'photo_detail_name'", TextView.class);
    target.photo_detail_birthday = Utils.findRequiredViewAsType(source, R.id.photo_detail_birthday, "field 'photo_detail_birthday'", TextView.class);
    target.photo_detail_city = Utils.findRequiredViewAsType(source, R.id.photo_detail_city, "field 'photo_detail_city'", TextView.class);
    target.photo_alert = Utils.findRequiredViewAsType(source, R.id.photo_alert, "field 'photo_alert'", TextView.class);
    target.ktp_detail_layout = Utils.findRequiredViewAsType(source, R.id.ktp_detail_layout, "field 'ktp_detail_layout'", LinearLayout.class);
    target.ktp_detail_preview = Utils.findRequiredViewAsType(source, R.id.ktp_detail_preview, "field 'ktp_detail_preview'", RoundedImageView.class);
    target.ktp_detail_nik = Utils.findRequiredViewAsType(source, R.id.ktp_detail_nik, "field 'ktp_detail_nik'", TextView.class);
    target.ktp_detail_name = Utils.findRequiredViewAsType(source, R.id.ktp_detail_name, "field 'ktp_detail_name'", TextView.class);
    target.ktp_detail_city = Utils.findRequiredViewAsType(source, R.id.ktp_detail_city, "field 'ktp_detail_city'", TextView.class);
    target.ktp_alert = Utils.findRequiredViewAsType(source, R.id.ktp_alert, "field 'ktp_alert'", TextView.class);
    target.kk_detail_layout = Utils.findRequiredViewAsType(source, R.id.kk_detail_layout, "field 'kk_detail_layout'", LinearLayout.class);
    target.kk_detail_preview = Utils.findRequiredViewAsType(source, R.id.kk_detail_preview, "field 'kk_detail_preview'", RoundedImageView.class);
    target.kk_detail_name = Utils.findRequiredViewAsType(source, R.id.kk_detail_name, "field 'kk_detail_name'", TextView.class);
    target.kk_detail_city = Utils.findRequiredViewAsType(source, R.id.kk_detail_city, "field 'kk_detail_city'", TextView.class);
    target.kk_alert = Utils.findRequiredViewAsType(source, R.id.kk_alert, "field 'kk_alert'", TextView.class);
    target.cv_detail_layout = Utils.findRequiredViewAsType(source, R.id.cv_detail_layout, "field 'cv_detail_layout'", LinearLayout.class);
    target.cv_detail_preview = Utils.findRequiredViewAsType(source, R.id.cv_detail_preview, "field 'cv_detail_preview'", RoundedImageView.class);
    target.cv_detail_name = Utils.findRequiredViewAsType(source, R.id.cv_detail_name, "field 'cv_detail_name'", TextView.class);
    target.cv_detail_education = Utils.findRequiredViewAsType(source, R.id.cv_detail_education, "field 'cv_detail_education'", TextView.class);
    target.cv_detail_city = Utils.findRequiredViewAsType(source, R.id.cv_detail_city, "field 'cv_detail_city'", TextView.class);
    target.cv_alert = Utils.findRequiredViewAsType(source, R.id.cv_alert, "field 'cv_alert'", TextView.class);
    // Each document has two tappable views, the detail row and its preview, and both call the same
    // handler. Clicks go through DebouncingOnClickListener, so the handler runs from onDebouncedClick
    // rather than from a plain onClick.
    view = Utils.findRequiredView(source, R.id.photo_detail_clickable, "method 'onPhotoClick'");
    photoDetailClickable = view;
    // The listener calls the final constructor parameter target, not this.target, so it does not
    // depend on the field that unbind later nulls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_preview, "method 'onPhotoClick'");
    photoPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ktp_detail_clickable, "method 'onKtpClick'");
    ktpDetailClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKtpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ktp_preview, "method 'onKtpClick'");
    ktpPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKtpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.kk_detail_clickable, "method 'onKkClick'");
    kkDetailClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.kk_preview, "method 'onKkClick'");
    kkPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_detail_clickable, "method 'onCvClick'");
    cvDetailClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_preview, "method 'onCvClick'");
    cvPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCvClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first, because the field is nulled before the fragment's fields are
    // cleared through this copy.
    DocumentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the old view tree, so any fragment code
    // that reads them after unbind sees null.
    target.photo_detail_layout = null;
    target.photo_detail_preview = null;
    target.photo_detail_name = null;
    target.photo_detail_birthday = null;
    target.photo_detail_city = null;
    target.photo_alert = null;
    target.ktp_detail_layout = null;
    target.ktp_detail_preview = null;
    target.ktp_detail_nik = null;
    target.ktp_detail_name = null;
    target.ktp_detail_city = null;
    target.ktp_alert = null;
    target.kk_detail_layout = null;
    target.kk_detail_preview = null;
    target.kk_detail_name = null;
    target.kk_detail_city = null;
    target.kk_alert = null;
    target.cv_detail_layout = null;
    target.cv_detail_preview = null;
    target.cv_detail_name = null;
    target.cv_detail_education = null;
    target.cv_detail_city = null;
    target.cv_alert = null;

    // Listeners are removed before the references are dropped, so the detached views can no longer
    // call back into the fragment.
    photoDetailClickable.setOnClickListener(null);
    photoDetailClickable = null;
    photoPreview.setOnClickListener(null);
    photoPreview = null;
    ktpDetailClickable.setOnClickListener(null);
    ktpDetailClickable = null;
    ktpPreview.setOnClickListener(null);
    ktpPreview = null;
    kkDetailClickable.setOnClickListener(null);
    kkDetailClickable = null;
    kkPreview.setOnClickListener(null);
    kkPreview = null;
    cvDetailClickable.setOnClickListener(null);
    cvDetailClickable = null;
    cvPreview.setOnClickListener(null);
    cvPreview = null;
  }
}
