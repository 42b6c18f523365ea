/*
 * Binds the request form of FragmentCreateRequest: six text inputs, four spinners, one warning
 * TextView for each of those ten inputs, and the submit button, whose clicks go to OnSubmitClick.
 * unbind drops every view reference and removes the click listener so the fragment can be
 * released.
 */
package net.pelnolia.mobile.features.main.home.material_request.create;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentCreateRequest_ViewBinding implements Unbinder {
  private FragmentCreateRequest target;

  /**
   * Kept only so that unbind can detach the submit button's listener.
   */
  private View view2131362607;

  public FragmentCreateRequest_ViewBinding(final FragmentCreateRequest target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a missing id or a view of the wrong type throws during binding;
    // the layout must hold all twenty-one views.
    target.MRF_Number = Utils.findRequiredViewAsType(source, R.id.MRF_Number, "field 'MRF_Number'", EditText.class);
    target.Project_Code = Utils.findRequiredViewAsType(source, R.id.Project_Code, "field 'Project_Code'", EditText.class);
    target.Site_Name = Utils.findRequiredViewAsType(source, R.id.Site_Name, "field 'Site_Name'", EditText.class);
    target.Site_ID = Utils.findRequiredViewAsType(source, R.id.Site_ID, "field 'Site_ID'", EditText.class);
    target.Request_Date = Utils.findRequiredViewAsType(source, R.id.Request_Date, "field 'Request_Date'", EditText.class);
    target.Delivery_Date = Utils.findRequiredViewAsType(source, R.id.Delivery_Date, "field 'Delivery_Date'", EditText.class);
    target.Designer = Utils.findRequiredViewAsType(source, R.id.Designer, "field 'Designer'", Spinner.class);
    target.PM = Utils.findRequiredViewAsType(source, R.id.PM, "field 'PM'", Spinner.class);
    target.ApprovedBy = Utils.findRequiredViewAsType(source, R.id.ApprovedBy, "field 'ApprovedBy'", Spinner.class);
    target.Logistic = Utils.findRequiredViewAsType(source, R.id.Logistic, "field 'Logistic'", Spinner.class);
    // The alert_ views pair one to one with the inputs above, in the same order from mrf through
    // logistic.
    target.alert_mrf = Utils.findRequiredViewAsType(source, R.id.alert_mrf, "field 'alert_mrf'", TextView.class);
    target.alert_proj_code = Utils.findRequiredViewAsType(source, R.id.alert_proj_code, "field 'alert_proj_code'", TextView.class);
    target.alert_site_name = Utils.findRequiredViewAsType(source, R.id.alert_site_name, "field 'alert_site_name'", TextView.class);
    target.alert_site_id = Utils.findRequiredViewAsType(source, R.id.alert_site_id, "field 'alert_site_id'", TextView.class);
    target.alert_request_date = Utils.findRequiredViewAsType(source, R.id.alert_request_date, "field 'alert_request_date'", TextView.class);
    target.alert_delivery_date = Utils.findRequiredViewAsType(source, R.id.alert_delivery_date, "field 'alert_delivery_date'", TextView.class);
    target.alert_designer = Utils.findRequiredViewAsType(source, R.id.alert_designer, "field 'alert_designer'", TextView.class);
    target.alert_pm = Utils.findRequiredViewAsType(source, R.id.alert_pm, "field 'alert_pm'", TextView.class);
    target.alert_approver = Utils.findRequiredViewAsType(source, R.id.alert_approver, "field 'alert_approver'", TextView.class);
    target.alert_logistic = Utils.findRequiredViewAsType(source, R.id.alert_logistic, "field 'alert_logistic'", TextView.class);
    // The button is found as a plain View because only its click is used; the description string
    // names the method in the error text if the view is missing.
    view = Utils.findRequiredView(source, R.id.create_request_btn, "method 'OnSubmitClick'");
    view2131362607 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread, so
    // a fast double tap calls OnSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentCreateRequest target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MRF_Number = null;
    target.Project_Code = null;
    target.Site_Name = null;
    target.Site_ID = null;
    target.Request_Date = null;
    target.Delivery_Date = null;
    target.Designer = null;
    target.PM = null;
    target.ApprovedBy = null;
    target.Logistic = null;
    target.alert_mrf = null;
    target.alert_proj_code = null;
    target.alert_site_name = null;
    target.alert_site_id = null;
    target.alert_request_date = null;
    target.alert_delivery_date = null;
    target.alert_designer = null;
    target.alert_pm = null;
    target.alert_approver = null;
    target.alert_logistic = null;

    // Removing the listener drops the anonymous class's reference to target, so the fragment can
    // be collected.
    view2131362607.setOnClickListener(null);
    view2131362607 = null;
  }
}
