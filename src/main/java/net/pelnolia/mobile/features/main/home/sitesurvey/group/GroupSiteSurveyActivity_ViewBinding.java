/*
 * Wires the group site survey screen's views to the activity's fields by required ID lookups, and
 * sends debounced taps on the depart button to onStartWorkClick. The constructor fills the
 * target's fields and keeps the button's view so that unbind can later remove its listener. unbind
 * clears every bound field and can run only once, because a second call finds the target already
 * null and throws.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupSiteSurveyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a repeated unbind is caught.
   */
  private GroupSiteSurveyActivity target;

  /**
   * Kept apart from target.buttonDepart because unbind nulls that field first and still needs the
   * view to remove the click listener.
   */
  private View viewDepart;

  public GroupSiteSurveyActivity_ViewBinding(final GroupSiteSurveyActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this ID or the view has another type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_088c, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_088b, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView_088a, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_0888, "field 'recyclerView'", RecyclerView.class);
    target.bottomLayoutMain = Utils.findRequiredViewAsType(source, R.id.bottomLayoutMain, "field 'bottomLayoutMain'", LinearLayout.class);
    target.bottomLayoutNoGPS = Utils.findRequiredViewAsType(source, R.id.bottomLayoutNoGPS, "field 'bottomLayoutNoGPS'", LinearLayout.class);
    target.bottomLayoutSearchGPS = Utils.findRequiredViewAsType(source, R.id.bottomLayoutSearchGPS, "field 'bottomLayoutSearchGPS'", LinearLayout.class);
    target.bottomLayoutReady = Utils.findRequiredViewAsType(source, R.id.bottomLayoutReady, "field 'bottomLayoutReady'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the button is found once, cast to
    // Button, and also given the listener.
    View view = Utils.findRequiredView(source, R.id.buttonDepart, "field 'buttonDepart' and method 'onStartWorkClick'");
    target.buttonDepart = Utils.castView(view, R.id.buttonDepart, "field 'buttonDepart'", Button.class);
    viewDepart = view;
    // The debouncing listener ignores further taps that arrive before the first one is handled, so
    // a quick double tap calls onStartWorkClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartWorkClick();
      }
    });
    target.textWrongLocation = Utils.findRequiredViewAsType(source, R.id.textWrongLocation, "field 'textWrongLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupSiteSurveyActivity target = this.target;
    // Guards against a second unbind after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.multiStateView = null;
    target.recyclerView = null;
    target.bottomLayoutMain = null;
    target.bottomLayoutNoGPS = null;
    target.bottomLayoutSearchGPS = null;
    target.bottomLayoutReady = null;
    target.buttonDepart = null;
    target.textWrongLocation = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the unbound activity.
    viewDepart.setOnClickListener(null);
    viewDepart = null;
  }
}
