/*
 * Connects a warehouse fragment to its layout. It fills the swipe, state, list, search, spinner,
 * filter and scan button fields, and routes scan button clicks to onQrCodeClick. unbind clears
 * those fields, detaches the listener and may run only once.
 */
package net.pelnolia.mobile.features.main.home.assets.warehouse;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

public class WarehouseFragment_ViewBinding implements Unbinder {
  private WarehouseFragment target;

  /**
   * Kept apart from target.scanQr so unbind can still detach the listener after the fragment's
   * field is nulled.
   */
  private View scanQrView;

  public WarehouseFragment_ViewBinding(WarehouseFragment target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditTextField.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", Spinner.class);

    // The view is found first and cast afterwards, so the raw reference can hold the listener
    // while the fragment gets the button type. A missing id or wrong type throws.
    View view = Utils.findRequiredView(source, R.id.scanQr, "field 'scanQr' and method 'onQrCodeClick'");
    target.scanQr = Utils.castView(view, R.id.scanQr, "field 'scanQr'", FloatingActionButton.class);
    scanQrView = view;
    // The debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onQrCodeClick();
      }
    });
  }

  @Override
  public void unbind() {
    WarehouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
    target.search = null;
    target.spinner = null;
    target.filter = null;
    target.scanQr = null;

    // Removing the listener stops the button from keeping the fragment reachable after unbinding.
    scanQrView.setOnClickListener(null);
    scanQrView = null;
  }
}
