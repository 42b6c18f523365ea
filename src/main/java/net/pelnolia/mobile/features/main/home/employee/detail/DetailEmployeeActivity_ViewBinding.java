/*
 * Looks up each view of the employee detail screen in a given root view and stores it in the
 * matching field of a DetailEmployeeActivity. It also wires the submit button so that a click
 * calls the activity's onSubmitClick. The constructor does every lookup at once, so the layout
 * must contain each id before the activity can bind. unbind reverses the work by nulling each
 * field and removing the click listener. The target and the submit view are kept between the two
 * calls, and unbind may run only once.
 */
package net.pelnolia.mobile.features.main.home.employee.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailEmployeeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private DetailEmployeeActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor. The activity's own
   * submit field is nulled separately.
   */
  private View submitView;

  public DetailEmployeeActivity_ViewBinding(final DetailEmployeeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field in the third argument when the id is absent
    // from source or the view is not of the given class. A layout change that drops or retypes one
    // of these ids therefore breaks the screen at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.detail_swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.detail_state, "field 'state'", MultiStateView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.detail_username, "field 'username'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.detail_email, "field 'email'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.detail_phone, "field 'phone'", TextView.class);
    target.birthdate = Utils.findRequiredViewAsType(source, R.id.detail_birthdate, "field 'birthdate'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.detail_gender, "field 'gender'", TextView.class);
    target.availability = Utils.findRequiredViewAsType(source, R.id.detail_availability_status, "field 'availability'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.detail_more, "field 'more'", LinearLayout.class);
    target.more_arrow = Utils.findRequiredViewAsType(source, R.id.detail_more_arrow, "field 'more_arrow'", ImageView.class);
    target.more_layout = Utils.findRequiredViewAsType(source, R.id.detail_more_layout, "field 'more_layout'", ExpandableRelativeLayout.class);
    target.availability_date = Utils.findRequiredViewAsType(source, R.id.detail_availability_date, "field 'availability_date'", TextView.class);
    target.education = Utils.findRequiredViewAsType(source, R.id.detail_eduction, "field 'education'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'address'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.detail_region, "field 'region'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.detail_most_favorable_location, "field 'location'", TextView.class);
    target.salary = Utils.findRequiredViewAsType(source, R.id.detail_asking_salary, "field 'salary'", TextView.class);
    target.result_title = Utils.findRequiredViewAsType(source, R.id.detail_result_title, "field 'result_title'", TextView.class);
    target.result_layout = Utils.findRequiredViewAsType(source, R.id.detail_result_layout, "field 'result_layout'", LinearLayout.class);
    target.result_priority = Utils.findRequiredViewAsType(source, R.id.detail_result_priority, "field 'result_priority'", TextView.class);
    target.result_screening = Utils.findRequiredViewAsType(source, R.id.detail_result_screening, "field 'result_screening'", TextView.class);
    target.result_call = Utils.findRequiredViewAsType(source, R.id.detail_result_call, "field 'result_call'", TextView.class);
    target.result_note = Utils.findRequiredViewAsType(source, R.id.detail_result_note, "field 'result_note'", TextView.class);
    target.result_est = Utils.findRequiredViewAsType(source, R.id.detail_result_est, "field 'result_est'", TextView.class);
    target.result_propose = Utils.findRequiredViewAsType(source, R.id.detail_result_propose, "field 'result_propose'", TextView.class);
    target.result_cancel_layout = Utils.findRequiredViewAsType(source, R.id.detail_result_cancel_layout, "field 'result_cancel_layout'", TableRow.class);
    target.result_cancel = Utils.findRequiredViewAsType(source, R.id.detail_result_cancel, "field 'result_cancel'", TextView.class);
    target.interview = Utils.findRequiredViewAsType(source, R.id.detail_interview, "field 'interview'", RecyclerView.class);
    target.submit_layout = Utils.findRequiredViewAsType(source, R.id.detail_submit_layout, "field 'submit_layout'", LinearLayout.class);
    // Looked up once as a plain View because it serves two bindings, the submit field and the
    // click handler, and the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.detail_submit, "field 'submit' and method 'onSubmitClick'");
    // The cast checks that the view found for detail_submit really is a Button before it is
    // stored.
    target.submit = Utils.castView(view, R.id.detail_submit, "field 'submit'", Button.class);
    submitView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled in the same frame, so a rapid double tap normally reaches onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter, not the field, so the handler keeps referring
        // to the activity even after unbind nulls the field. That is why unbind must also remove
        // the listener.
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailEmployeeActivity target = this.target;
    // A second call finds the field already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the binding itself stops referring to the activity even
    // if a later step fails.
    this.target = null;

    // Nulling each view field drops the activity's references to the view tree. Any code that
    // reads these fields after unbind gets null.
    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.name = null;
    target.username = null;
    target.email = null;
    target.phone = null;
    target.birthdate = null;
    target.gender = null;
    target.availability = null;
    target.more = null;
    target.more_arrow = null;
    target.more_layout = null;
    target.availability_date = null;
    target.education = null;
    target.address = null;
    target.region = null;
    target.location = null;
    target.salary = null;
    target.result_title = null;
    target.result_layout = null;
    target.result_priority = null;
    target.result_screening = null;
    target.result_call = null;
    target.result_note = null;
    target.result_est = null;
    target.result_propose = null;
    target.result_cancel_layout = null;
    target.result_cancel = null;
    target.interview = null;
    target.submit_layout = null;
    target.submit = null;

    // Removes the listener whose closure holds the activity. submitView is nulled afterwards so
    // the binding keeps no view either.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
