/*
 * Connects the views of a detail screen's layout to fields of the given activity and routes taps
 * on the accept and reject buttons to its handler methods. The constructor looks up each view by
 * id inside the source view and fails as soon as one is missing or has the wrong type. The two
 * button views are kept so their listeners can be removed later. unbind undoes all of this and may
 * be called only once after construction.
 */
package net.pelnolia.mobile.features.main.myapproval.sip.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailSIPRequestActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as already cleared.
   */
  private DetailSIPRequestActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View acceptButton;
  private View rejectButton;

  public DetailSIPRequestActivity_ViewBinding(final DetailSIPRequestActivity activity, View source) {
    target = activity;

    View view;
    // Throws if the id is absent or the view is not of the given class; the quoted text names the
    // field in that error.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_sip_toolbar, "field 'toolbar'", Toolbar.class);
    activity.multiStateView = Utils.findRequiredViewAsType(source, R.id.detail_sip_multiStateView, "field 'multiStateView'", MultiStateView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.detail_sip_list, "field 'recyclerView'", RecyclerView.class);
    activity.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    activity.name = Utils.findRequiredViewAsType(source, R.id.detail_sip_layout_name_text, "field 'name'", TextView.class);
    activity.nominal = Utils.findRequiredViewAsType(source, R.id.detail_sip_layout_total_text, "field 'nominal'", TextView.class);
    activity.type = Utils.findRequiredViewAsType(source, R.id.detail_sip_toolbar_type_text, "field 'type'", TextView.class);
    activity.date = Utils.findRequiredViewAsType(source, R.id.detail_sip_layout_date_text, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accept_button, "method 'onAcceptClick'");
    acceptButton = view;
    // The debouncing listener ignores rapid repeated taps, so one burst of taps calls
    // onAcceptClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject_button, "method 'onRejectClick'");
    rejectButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onRejectClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailSIPRequestActivity activity = target;
    // A second unbind call ends here, because the first one set target to null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    activity.toolbar = null;
    activity.multiStateView = null;
    activity.recyclerView = null;
    activity.buttonLayout = null;
    activity.name = null;
    activity.nominal = null;
    activity.type = null;
    activity.date = null;

    // Removing the listeners releases the anonymous classes, which capture the activity.
    acceptButton.setOnClickListener(null);
    acceptButton = null;
    rejectButton.setOnClickListener(null);
    rejectButton = null;
  }
}
