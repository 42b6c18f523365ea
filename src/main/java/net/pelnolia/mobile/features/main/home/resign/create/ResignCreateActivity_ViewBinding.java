/*
 * ButterKnife binding for the create form: it looks up thirteen view fields and attaches three
 * click listeners to the source view. The last-day field and the date button both call
 * onDateClick, and the submit button calls onSubmitClick; each listener is ButterKnife's
 * debouncing wrapper. Each lookup throws if the id is missing or the view is of the wrong type,
 * and the description string names the field and method in that error. The clickable views are
 * kept in fields so that unbind can remove their listeners. unbind also nulls every field and
 * throws if it is called a second time.
 */
package net.pelnolia.mobile.features.main.home.resign.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import net.pelnolia.mobile.R;

public class ResignCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is how a second unbind is detected.
   */
  private ResignCreateActivity target;

  private View lastDayView;

  private View submitView;

  private View dateButtonView;

  public ResignCreateActivity_ViewBinding(ResignCreateActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.resign_create_toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The lookup and the cast are done separately here, because the same view is both a bound
    // field and the host of a click listener.
    view = Utils.findRequiredView(source, R.id.resign_create_last_day, "field 'lastDay' and method 'onDateClick'");
    target.lastDay = Utils.castView(view, R.id.resign_create_last_day, "field 'lastDay'", EditText.class);
    lastDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    target.lastDayAlert = Utils.findRequiredViewAsType(source, R.id.resign_create_last_day_error, "field 'lastDayAlert'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.resign_create_reason, "field 'reason'", Spinner.class);
    target.factorLayout = Utils.findRequiredViewAsType(source, R.id.resign_create_factor_layout, "field 'factorLayout'", CardView.class);
    target.factor = Utils.findRequiredViewAsType(source, R.id.resign_create_factor, "field 'factor'", Spinner.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.resign_create_description, "field 'description'", EditText.class);
    target.descriptionAlert = Utils.findRequiredViewAsType(source, R.id.resign_create_description_error, "field 'descriptionAlert'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.resign_create_department, "field 'department'", EditText.class);
    target.departmentAlert = Utils.findRequiredViewAsType(source, R.id.resign_create_department_error, "field 'departmentAlert'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.resign_create_company, "field 'company'", EditText.class);
    target.companyAlert = Utils.findRequiredViewAsType(source, R.id.resign_create_company_error, "field 'companyAlert'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resign_create_submit, "field 'submit' and method 'onSubmitClick'");
    target.submit = Utils.castView(view, R.id.resign_create_submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    // The date button gets no field in the activity; only its click is bound, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.resign_create_date_button, "method 'onDateClick'");
    dateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResignCreateActivity target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lastDay = null;
    target.lastDayAlert = null;
    target.reason = null;
    target.factorLayout = null;
    target.factor = null;
    target.description = null;
    target.descriptionAlert = null;
    target.department = null;
    target.departmentAlert = null;
    target.company = null;
    target.companyAlert = null;
    target.submit = null;

    // The listeners are removed so that these views no longer call into an activity whose fields
    // are now null.
    lastDayView.setOnClickListener(null);
    lastDayView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    dateButtonView.setOnClickListener(null);
    dateButtonView = null;
  }
}
