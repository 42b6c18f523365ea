package net.pelnolia.mobile.features.main.profile.emergencycontact;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import n2.b_2;
import n2.c_2;

import net.pelnolia.mobile.R;

/**
 * Binds the activity's four views and the fab click. unbind reverses this.
 */
public class EmergencyContactActivity_ViewBinding implements Unbinder {
  private EmergencyContactActivity target;

  private View addButton;

  public EmergencyContactActivity_ViewBinding(final EmergencyContactActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = c_2.c(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = c_2.c(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recyclerView = c_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The fab view is kept in addButton so unbind can remove its click listener.
    view = c_2.b(source, R.id.fabButton, "method 'onAddEmergencyContact'");
    addButton = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onAddEmergencyContact();
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyContactActivity target = this.target;
    // unbind may run only once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    addButton.setOnClickListener(null);
    addButton = null;
  }
}
