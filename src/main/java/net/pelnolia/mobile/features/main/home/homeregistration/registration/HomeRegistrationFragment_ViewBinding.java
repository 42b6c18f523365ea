/*
 * Binds HomeRegistrationFragment's view fields to views found in the inflated layout, and routes
 * clicks on the registration button to onHomeRegistrationClick. The constructor looks up each
 * required view and fails if an id is absent or has the wrong type. unbind reverses this by
 * nulling every bound field and removing the click listener, and it may run only once per binding.
 */
package net.pelnolia.mobile.features.main.home.homeregistration.registration;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class HomeRegistrationFragment_ViewBinding implements Unbinder {
  private HomeRegistrationFragment target;

  /**
   * Kept separately so unbind can still detach the listener after the target's button field is
   * nulled.
   */
  private View homeRegistrationButtonView;

  public HomeRegistrationFragment_ViewBinding(final HomeRegistrationFragment target, View source) {
    this.target = target;

    View view;
    target.home_location_layout = Utils.findRequiredViewAsType(source, R.id.home_location_layout, "field 'home_location_layout'", LinearLayout.class);
    target.home_location = Utils.findRequiredViewAsType(source, R.id.home_location, "field 'home_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_registration_button, "field 'home_registration_button' and method 'onHomeRegistrationClick'");
    target.home_registration_button = Utils.castView(view, R.id.home_registration_button, "field 'home_registration_button'", Button.class);
    homeRegistrationButtonView = view;
    // A debouncing listener, so rapid repeated taps do not each start a new permission and camera
    // flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeRegistrationClick();
      }
    });
    target.home_registration_done = Utils.findRequiredViewAsType(source, R.id.home_registration_done, "field 'home_registration_done'", TextView.class);
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", LinearLayout.class);
    target.layout_sync = Utils.findRequiredViewAsType(source, R.id.layout_sync, "field 'layout_sync'", LinearLayout.class);
    target.nogps = Utils.findRequiredViewAsType(source, R.id.nogps, "field 'nogps'", LinearLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
    target.ready = Utils.findRequiredViewAsType(source, R.id.ready, "field 'ready'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeRegistrationFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_location_layout = null;
    target.home_location = null;
    target.home_registration_button = null;
    target.home_registration_done = null;
    target.layout_main = null;
    target.layout_sync = null;
    target.nogps = null;
    target.search = null;
    target.ready = null;

    homeRegistrationButtonView.setOnClickListener(null);
    homeRegistrationButtonView = null;
  }
}
