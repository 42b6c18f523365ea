/*
 * Finds every view field of ECCreateActivity by id in the source view and wires the submit button
 * to onSubmitClick; unbind undoes both. Each lookup goes through Utils, which fails when an id is
 * missing or a view has the wrong type, with a message naming the field. The submit view is also
 * kept in submitView so unbind can remove its click listener. The stored target is nulled, so a
 * second unbind throws IllegalStateException.
 */
package net.pelnolia.mobile.features.main.home.ec.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import net.pelnolia.mobile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ECCreateActivity_ViewBinding implements Unbinder {
  private ECCreateActivity target;

  private View submitView;

  public ECCreateActivity_ViewBinding(ECCreateActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ec_create_toolbar, "field 'toolbar'", Toolbar.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", Spinner.class);
    target.factorLayout = Utils.findRequiredViewAsType(source, R.id.factor_layout, "field 'factorLayout'", CardView.class);
    target.factor = Utils.findRequiredViewAsType(source, R.id.factor, "field 'factor'", Spinner.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.descriptionAlert = Utils.findRequiredViewAsType(source, R.id.desc_alert, "field 'descriptionAlert'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", EditText.class);
    target.departmentAlert = Utils.findRequiredViewAsType(source, R.id.dept_alert, "field 'departmentAlert'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", EditText.class);
    target.companyAlert = Utils.findRequiredViewAsType(source, R.id.comp_alert, "field 'companyAlert'", TextView.class);
    // The submit view is fetched once as a plain View. It is cast to Button for the field and kept
    // untyped for the listener, and its error message names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow in quick succession, so one
    // tap opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View selection) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ECCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.note = null;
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

    // The anonymous listener holds the activity, so removing it stops the button from keeping the
    // activity reachable after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
