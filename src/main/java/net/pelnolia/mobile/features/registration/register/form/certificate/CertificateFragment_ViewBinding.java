/*
 * Binds CertificateFragment's twelve view fields to their views by resource id and wires the two
 * attachment controls to onAttachmentClick; unbind reverses both. Binding happens once, in the
 * constructor, and unbind may be called only once after that.
 */
package net.pelnolia.mobile.features.registration.register.form.certificate;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.RoundedImageView;

public class CertificateFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the bindings as already cleared.
   */
  private CertificateFragment target;

  /**
   * Kept so that unbind can remove the click listener on the attachment input.
   */
  private View view2131362497;

  /**
   * Kept so that unbind can remove the click listener on the file detail attachment button.
   */
  private View view2131362503;

  public CertificateFragment_ViewBinding(final CertificateFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.number = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'number'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'name'", EditText.class);
    target.institution = Utils.findRequiredViewAsType(source, R.id.input_institution, "field 'institution'", EditText.class);
    target.date_create_layout = Utils.findRequiredViewAsType(source, R.id.date_create_layout, "field 'date_create_layout'", CardView.class);
    target.date_create = Utils.findRequiredViewAsType(source, R.id.date_create, "field 'date_create'", EditText.class);
    target.date_expiry_layout = Utils.findRequiredViewAsType(source, R.id.date_expiry_layout, "field 'date_expiry_layout'", CardView.class);
    target.date_expiry = Utils.findRequiredViewAsType(source, R.id.date_expiry, "field 'date_expiry'", EditText.class);
    target.file_detail_layout = Utils.findRequiredViewAsType(source, R.id.file_detail_layout, "field 'file_detail_layout'", LinearLayout.class);
    target.file_detail_preview = Utils.findRequiredViewAsType(source, R.id.file_detail_preview, "field 'file_detail_preview'", RoundedImageView.class);
    target.file_detail_number = Utils.findRequiredViewAsType(source, R.id.file_detail_number, "field 'file_detail_number'", TextView.class);
    target.file_detail_name = Utils.findRequiredViewAsType(source, R.id.file_detail_name, "field 'file_detail_name'", TextView.class);
    target.file_detail_institution = Utils.findRequiredViewAsType(source, R.id.file_detail_institution, "field 'file_detail_institution'", TextView.class);
    view = Utils.findRequiredView(source, R.id.input_attachment, "method 'onAttachmentClick'");
    view2131362497 = view;
    // DebouncingOnClickListener ignores a second tap that arrives right after the first, so one
    // quick double tap launches the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAttachmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.file_detail_attachment_button, "method 'onAttachmentClick'");
    view2131362503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAttachmentClick();
      }
    });
  }

  @Override
  public void unbind() {
    CertificateFragment target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the old views.
    target.number = null;
    target.name = null;
    target.institution = null;
    target.date_create_layout = null;
    target.date_create = null;
    target.date_expiry_layout = null;
    target.date_expiry = null;
    target.file_detail_layout = null;
    target.file_detail_preview = null;
    target.file_detail_number = null;
    target.file_detail_name = null;
    target.file_detail_institution = null;

    // The listeners are removed so that the views no longer call into the fragment.
    view2131362497.setOnClickListener(null);
    view2131362497 = null;
    view2131362503.setOnClickListener(null);
    view2131362503 = null;
  }
}
