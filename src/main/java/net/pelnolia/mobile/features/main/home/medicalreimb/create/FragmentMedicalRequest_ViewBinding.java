package net.pelnolia.mobile.features.main.home.medicalreimb.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the fragment's fields and click handlers from the source view, and clears them all again
 * in unbind. Each instance serves a single target, and unbind may run only once.
 */
public class FragmentMedicalRequest_ViewBinding implements Unbinder {
  private FragmentMedicalRequest target;

  private View dateLayoutView;

  private View dateEditView;

  private View addClinicView;

  private View addAttachView;

  private View submitView;

  public FragmentMedicalRequest_ViewBinding(final FragmentMedicalRequest target, View source) {
    this.target = target;

    View view;
    // The date layout and its edit text both call onDateClick, so a tap on either part of the date
    // field does the same thing.
    view = Utils.findRequiredView(source, 2131366335, "field 'inputlayout_date' and method 'onDateClick'");
    target.inputlayout_date = Utils.castView(view, 2131366335, "field 'inputlayout_date'", TextInputLayout.class);
    // The view is kept here so that unbind can detach the listener it receives.
    dateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateClick();
      }
    });
    view = Utils.findRequiredView(source, 2131366325, "field 'inputedit_date' and method 'onDateClick'");
    target.inputedit_date = Utils.castView(view, 2131366325, "field 'inputedit_date'", TextInputEditText.class);
    dateEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateClick();
      }
    });
    target.inputlayout_clinic = Utils.findRequiredViewAsType(source, 2131366334, "field 'inputlayout_clinic'", TextInputLayout.class);
    target.inputedit_clinic = Utils.findRequiredViewAsType(source, 2131366324, "field 'inputedit_clinic'", TextInputEditText.class);
    target.inputlayout_charge = Utils.findRequiredViewAsType(source, 2131366333, "field 'inputlayout_charge'", TextInputLayout.class);
    target.inputedit_charge = Utils.findRequiredViewAsType(source, 2131366323, "field 'inputedit_charge'", TextInputEditText.class);
    target.inputlayout_amount = Utils.findRequiredViewAsType(source, 2131366332, "field 'inputlayout_amount'", TextInputLayout.class);
    target.inputedit_amount = Utils.findRequiredViewAsType(source, 2131366322, "field 'inputedit_amount'", TextInputEditText.class);
    target.inputlayout_desc = Utils.findRequiredViewAsType(source, 2131366336, "field 'inputlayout_desc'", TextInputLayout.class);
    target.inputedit_desc = Utils.findRequiredViewAsType(source, 2131366326, "field 'inputedit_desc'", TextInputEditText.class);
    target.ClinicData = Utils.findRequiredViewAsType(source, 2131362628, "field 'ClinicData'", RecyclerView.class);
    target.pb_loadClinic = Utils.findRequiredViewAsType(source, 2131365281, "field 'pb_loadClinic'", ProgressBar.class);
    target.et_description_attach = Utils.findRequiredViewAsType(source, 2131362238, "field 'et_description_attach'", EditText.class);
    target.rv_attachment = Utils.findRequiredViewAsType(source, 2131362627, "field 'rv_attachment'", RecyclerView.class);
    target.pb_loadAttachment = Utils.findRequiredViewAsType(source, 2131365280, "field 'pb_loadAttachment'", ProgressBar.class);
    target.alert_desc_attachment = Utils.findRequiredViewAsType(source, 2131366388, "field 'alert_desc_attachment'", TextView.class);
    target.requestor_reimb = Utils.findRequiredViewAsType(source, 2131365786, "field 'requestor_reimb'", TextView.class);
    target.justification = Utils.findRequiredViewAsType(source, 2131363668, "field 'justification'", EditText.class);
    target.alert_justification = Utils.findRequiredViewAsType(source, 2131366389, "field 'alert_justification'", TextView.class);
    // These three views only carry click handlers. The fragment has no field for them, so this
    // binding holds the only reference used to detach their listeners.
    view = Utils.findRequiredView(source, 2131362306, "method 'onAddClinicClick'");
    addClinicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClinicClick();
      }
    });
    view = Utils.findRequiredView(source, 2131364783, "method 'onAddAttachClick'");
    addAttachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAttachClick();
      }
    });
    view = Utils.findRequiredView(source, 2131362335, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMedicalRequest target = this.target;
    // The target is cleared before the fields are, so a second unbind hits this check and throws
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the bound views, so the fragment no longer reaches the
    // old view hierarchy through these fields.
    target.inputlayout_date = null;
    target.inputedit_date = null;
    target.inputlayout_clinic = null;
    target.inputedit_clinic = null;
    target.inputlayout_charge = null;
    target.inputedit_charge = null;
    target.inputlayout_amount = null;
    target.inputedit_amount = null;
    target.inputlayout_desc = null;
    target.inputedit_desc = null;
    target.ClinicData = null;
    target.pb_loadClinic = null;
    target.et_description_attach = null;
    target.rv_attachment = null;
    target.pb_loadAttachment = null;
    target.alert_desc_attachment = null;
    target.requestor_reimb = null;
    target.justification = null;
    target.alert_justification = null;

    // The anonymous listeners capture the target. Removing them stops these views from keeping the
    // fragment reachable after unbind.
    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
    dateEditView.setOnClickListener(null);
    dateEditView = null;
    addClinicView.setOnClickListener(null);
    addClinicView = null;
    addAttachView.setOnClickListener(null);
    addAttachView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
