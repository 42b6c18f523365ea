/*
 * Connects a FragmentMedicalRequest to the views under a root view and later lets go of them. The
 * constructor looks up nineteen views by id, casts each one to its field type and stores it on the
 * fragment. It then puts debounced click listeners on five views: both date views call
 * onDateClick, and the add-clinic, add-attachment and submit buttons each call their own handler.
 * Those five views are also kept here so that unbind can remove the listeners. Build one instance
 * per view and call unbind at most once.
 */
package net.pelnolia.mobile.features.main.home.medicalreimb.create;

import net.pelnolia.mobile.R;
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

public class FragmentMedicalRequest_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which makes any later unbind call throw.
   */
  private FragmentMedicalRequest target;

  /**
   * This field and the next four hold each clickable view so unbind can clear its listener; the
   * three buttons have no field on the fragment.
   */
  private View dateLayoutView;

  private View dateEditView;

  private View addClinicView;

  private View addAttachView;

  private View submitView;

  public FragmentMedicalRequest_ViewBinding(final FragmentMedicalRequest target, View source) {
    this.target = target;

    View view;
    // The description string only feeds Butter Knife's error message; a missing id makes
    // findRequiredView throw, so a layout without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.inputlayout_date, "field 'inputlayout_date' and method 'onDateClick'");
    // castView checks the found view against TextInputLayout and names the field in the error if
    // the type differs.
    target.inputlayout_date = Utils.castView(view, R.id.inputlayout_date, "field 'inputlayout_date'", TextInputLayout.class);
    dateLayoutView = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession, so a burst of
    // taps does not call onDateClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateClick();
      }
    });
    // The edit text inside the date layout goes to the same handler, so tapping either of the two
    // views calls onDateClick.
    view = Utils.findRequiredView(source, R.id.inputedit_date, "field 'inputedit_date' and method 'onDateClick'");
    target.inputedit_date = Utils.castView(view, R.id.inputedit_date, "field 'inputedit_date'", TextInputEditText.class);
    dateEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateClick();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; these views get no
    // listeners, so nothing of theirs is kept for unbind.
    target.inputlayout_clinic = Utils.findRequiredViewAsType(source, R.id.inputlayout_clinic, "field 'inputlayout_clinic'", TextInputLayout.class);
    target.inputedit_clinic = Utils.findRequiredViewAsType(source, R.id.inputedit_clinic, "field 'inputedit_clinic'", TextInputEditText.class);
    target.inputlayout_charge = Utils.findRequiredViewAsType(source, R.id.inputlayout_charge, "field 'inputlayout_charge'", TextInputLayout.class);
    target.inputedit_charge = Utils.findRequiredViewAsType(source, R.id.inputedit_charge, "field 'inputedit_charge'", TextInputEditText.class);
    target.inputlayout_amount = Utils.findRequiredViewAsType(source, R.id.inputlayout_amount, "field 'inputlayout_amount'", TextInputLayout.class);
    target.inputedit_amount = Utils.findRequiredViewAsType(source, R.id.inputedit_amount, "field 'inputedit_amount'", TextInputEditText.class);
    target.inputlayout_desc = Utils.findRequiredViewAsType(source, R.id.inputlayout_desc, "field 'inputlayout_desc'", TextInputLayout.class);
    target.inputedit_desc = Utils.findRequiredViewAsType(source, R.id.inputedit_desc, "field 'inputedit_desc'", TextInputEditText.class);
    target.ClinicData = Utils.findRequiredViewAsType(source, R.id.ClinicData, "field 'ClinicData'", RecyclerView.class);
    target.pb_loadClinic = Utils.findRequiredViewAsType(source, R.id.pb_clinicData, "field 'pb_loadClinic'", ProgressBar.class);
    target.et_description_attach = Utils.findRequiredViewAsType(source, R.id.attach_et_desc, "field 'et_description_attach'", EditText.class);
    target.rv_attachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rv_attachment'", RecyclerView.class);
    target.pb_loadAttachment = Utils.findRequiredViewAsType(source, R.id.pb_attachmentData, "field 'pb_loadAttachment'", ProgressBar.class);
    target.alert_desc_attachment = Utils.findRequiredViewAsType(source, R.id.alert_desc_attachment, "field 'alert_desc_attachment'", TextView.class);
    target.requestor_reimb = Utils.findRequiredViewAsType(source, R.id.requestor_reimb, "field 'requestor_reimb'", TextView.class);
    target.justification = Utils.findRequiredViewAsType(source, R.id.justification, "field 'justification'", EditText.class);
    target.alert_justification = Utils.findRequiredViewAsType(source, R.id.alert_justification, "field 'alert_justification'", TextView.class);
    // From here on, views are looked up only to attach a click handler, and no fragment field
    // receives them.
    view = Utils.findRequiredView(source, R.id.btn_addClinic, "method 'onAddClinicClick'");
    addClinicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClinicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.addAttach, "method 'onAddAttachClick'");
    addAttachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAttachClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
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
    // The field is copied to a local and cleared first, so a second unbind finds null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means the fragment no longer references the old view
    // tree.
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

    // Each anonymous listener reaches the fragment through target, so removing it from the view
    // breaks that link before the stored view is dropped.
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
