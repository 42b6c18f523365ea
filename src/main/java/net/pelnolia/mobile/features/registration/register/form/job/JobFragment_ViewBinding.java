/*
 * Binds JobFragment's six view fields to views in the inflated layout by id, with no click
 * handlers, and clears them in unbind.
 */
package net.pelnolia.mobile.features.registration.register.form.job;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class JobFragment_ViewBinding implements Unbinder {
  private JobFragment target;

  public JobFragment_ViewBinding(JobFragment target, View source) {
    this.target = target;

    // Each field maps to an id with a job_ prefix. A missing id or a view of the wrong type makes
    // the lookup fail.
    target.availability = Utils.findRequiredViewAsType(source, R.id.job_availability, "field 'availability'", Spinner.class);
    target.date_layout = Utils.findRequiredViewAsType(source, R.id.job_date_layout, "field 'date_layout'", CardView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.job_date, "field 'date'", EditText.class);
    target.date_alert = Utils.findRequiredViewAsType(source, R.id.job_date_alert, "field 'date_alert'", TextView.class);
    target.salary = Utils.findRequiredViewAsType(source, R.id.job_salary, "field 'salary'", EditText.class);
    target.salary_alert = Utils.findRequiredViewAsType(source, R.id.job_salary_alert, "field 'salary_alert'", TextView.class);
  }

  @Override
  public void unbind() {
    JobFragment target = this.target;
    // The first unbind nulls target, so any later call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.availability = null;
    target.date_layout = null;
    target.date = null;
    target.date_alert = null;
    target.salary = null;
    target.salary_alert = null;
  }
}
