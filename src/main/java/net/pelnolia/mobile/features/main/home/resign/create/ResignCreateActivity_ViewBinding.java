package net.pelnolia.mobile.features.main.home.resign.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import binding.DebouncedClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import net.pelnolia.mobile.R;

/**
 * Binds ResignCreateActivity's fields and wires three click targets to its methods.
 */
public class ResignCreateActivity_ViewBinding implements Unbinder {
  private ResignCreateActivity target;

  private View lastDayView;

  private View submitView;

  private View dateButtonView;

  public ResignCreateActivity_ViewBinding(ResignCreateActivity target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.resign_create_toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The last-day field is both a bound field and a click target, so it is looked up once and
    // then cast.
    view = ViewFinder.findRequiredView(source, R.id.resign_create_last_day, "field 'lastDay' and method 'onDateClick'");
    target.lastDay = ViewFinder.castView(view, R.id.resign_create_last_day, "field 'lastDay'", EditText.class);
    lastDayView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    target.lastDayAlert = ViewFinder.findRequiredViewAsType(source, R.id.resign_create_last_day_error, "field 'lastDayAlert'", TextView.class);
    target.reason = ViewFinder.findRequiredViewAsType(source, R.id.resign_create_reason, "field 'reason'", Spinner.class);
    target.factorLayout = ViewFinder.findRequiredViewAsType(source, R.id.resign_create_factor_layout, "field 'factorLayout'", CardView.class);
    target.factor = ViewFinder.findRequiredViewAsType(source, R.id.resign_create_factor, "field 'factor'", Spinner.class);
    target.description = ViewFinder.findRequiredViewAsType(source, R.id.resign_create_description, "field 'description'", EditText.class);
    target.descriptionAlert = ViewFinder.findRequiredViewAsType(source, R.id.resign_create_description_error, "field 'descriptionAlert'", TextView.class);
    target.department = ViewFinder.findRequiredViewAsType(source, R.id.resign_create_department, "field 'department'", EditText.class);
    target.departmentAlert = ViewFinder.findRequiredViewAsType(source, R.id.resign_create_department_error, "field 'departmentAlert'", TextView.class);
    target.company = ViewFinder.findRequiredViewAsType(source, R.id.resign_create_company, "field 'company'", EditText.class);
    target.companyAlert = ViewFinder.findRequiredViewAsType(source, R.id.resign_create_company_error, "field 'companyAlert'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.resign_create_submit, "field 'submit' and method 'onSubmitClick'");
    target.submit = ViewFinder.castView(view, R.id.resign_create_submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    // The date button has no field; it is kept only so unbind can clear its listener. It opens the
    // same date picker as the field.
    view = ViewFinder.findRequiredView(source, R.id.resign_create_date_button, "method 'onDateClick'");
    dateButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
  }

  /**
   * Nulls target first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ResignCreateActivity target = this.target;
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

    // Removing the listeners drops the views' captured references to the activity.
    lastDayView.setOnClickListener(null);
    lastDayView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    dateButtonView.setOnClickListener(null);
    dateButtonView = null;
  }
}
