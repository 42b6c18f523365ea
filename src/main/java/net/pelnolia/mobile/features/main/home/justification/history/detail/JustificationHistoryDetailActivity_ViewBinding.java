/*
 * Fills the activity's bound fields. The constructor looks up each view in the source hierarchy by
 * id and casts it to the field's type, then loads the three pill drawables from the source view's
 * context. unbind clears the view fields and the stored target, so a second unbind fails. Every
 * lookup is required, so construction must happen after the layout holding all these ids is in
 * place.
 */
package net.pelnolia.mobile.features.main.home.justification.history.detail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;
import com.squareup.timessquare.CalendarPickerView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class JustificationHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private JustificationHistoryDetailActivity target;

  public JustificationHistoryDetailActivity_ViewBinding(JustificationHistoryDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // name identifies which binding failed.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.justification_title = Utils.findRequiredViewAsType(source, R.id.justification_title, "field 'justification_title'", TextView.class);
    target.justification_name = Utils.findRequiredViewAsType(source, R.id.justification_name, "field 'justification_name'", TextView.class);
    target.justification_request = Utils.findRequiredViewAsType(source, R.id.justification_request, "field 'justification_request'", TextView.class);
    target.justification_superior = Utils.findRequiredViewAsType(source, R.id.justification_superior, "field 'justification_superior'", TextView.class);
    target.email_superior = Utils.findRequiredViewAsType(source, R.id.email_superior, "field 'email_superior'", TextView.class);
    target.justification_hrd = Utils.findRequiredViewAsType(source, R.id.justification_hrd, "field 'justification_hrd'", TextView.class);
    target.email_hrd = Utils.findRequiredViewAsType(source, R.id.email_hrd, "field 'email_hrd'", TextView.class);
    target.justification_reason = Utils.findRequiredViewAsType(source, R.id.justification_reason, "field 'justification_reason'", TextView.class);
    target.justification_status = Utils.findRequiredViewAsType(source, R.id.justification_status, "field 'justification_status'", TextView.class);
    target.justification_status_layout = Utils.findRequiredViewAsType(source, R.id.justification_status_layout, "field 'justification_status_layout'", FrameLayout.class);
    target.justification_date = Utils.findRequiredViewAsType(source, R.id.justification_date, "field 'justification_date'", TextView.class);
    target.justification_reason_reject_layout = Utils.findRequiredViewAsType(source, R.id.justification_reason_reject_layout, "field 'justification_reason_reject_layout'", LinearLayout.class);
    target.justification_reason_reject = Utils.findRequiredViewAsType(source, R.id.justification_reason_reject, "field 'justification_reason_reject'", TextView.class);
    target.tanggalan = Utils.findRequiredViewAsType(source, R.id.tanggalan, "field 'tanggalan'", CalendarPickerView.class);
    // Drawables are resolved through the source view's context, so they follow that context's
    // theme and configuration.
    Context context = source.getContext();
    target.blue = ContextCompat.getDrawable(context, R.drawable.pill_blue);
    target.green = ContextCompat.getDrawable(context, R.drawable.pill_green);
    target.red = ContextCompat.getDrawable(context, R.drawable.pill_red);
  }

  @Override
  public void unbind() {
    JustificationHistoryDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the drawables blue, green and red keep their values.
    target.swipeRefreshLayout = null;
    target.stateView = null;
    target.toolbar = null;
    target.justification_title = null;
    target.justification_name = null;
    target.justification_request = null;
    target.justification_superior = null;
    target.email_superior = null;
    target.justification_hrd = null;
    target.email_hrd = null;
    target.justification_reason = null;
    target.justification_status = null;
    target.justification_status_layout = null;
    target.justification_date = null;
    target.justification_reason_reject_layout = null;
    target.justification_reason_reject = null;
    target.tanggalan = null;
  }
}
