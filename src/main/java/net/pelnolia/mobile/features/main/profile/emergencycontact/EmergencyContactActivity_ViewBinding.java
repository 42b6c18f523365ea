/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the
 * floating button to onAddEmergencyContact. The constructor looks up each id in the source view
 * and throws if a required view is missing or has the wrong type. unbind reverses this by nulling
 * the fields and removing the click listener, and it can run only once.
 */
package net.pelnolia.mobile.features.main.profile.emergencycontact;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class EmergencyContactActivity_ViewBinding implements Unbinder {
  private EmergencyContactActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View addButton;

  public EmergencyContactActivity_ViewBinding(final EmergencyContactActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabButton, "method 'onAddEmergencyContact'");
    addButton = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open two forms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddEmergencyContact();
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyContactActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;

    addButton.setOnClickListener(null);
    addButton = null;
  }
}
