/*
 * Connects HSEDetailActivity to its layout: the constructor looks up each bound view by id and
 * stores it in the activity's package-visible fields, then hooks the approve and reject buttons to
 * onAcceptClick and onRejectClick. unbind reverses this by clearing the fields and the button
 * listeners, and it may run only once.
 */
package net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class HSEDetailActivity_ViewBinding implements Unbinder {
  private HSEDetailActivity target;

  private View acceptButton;

  private View rejectButton;

  /**
   * Each findRequired call throws if the id is missing from source or the view has another type;
   * the quoted text names the field or method in that error.
   */
  public HSEDetailActivity_ViewBinding(HSEDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'buttonLayout'", LinearLayout.class);
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.request_detail_layout, "field 'layoutDetail'", CardView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.request_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.request_date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.request_type, "field 'type'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.approve_btn, "method 'onAcceptClick'");
    // The button views are kept only so that unbind can remove their listeners.
    acceptButton = view;
    // Taps reach the activity through doClick on DebouncingOnClickListener, not through a plain
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject_btn, "method 'onRejectClick'");
    rejectButton = view;
    // The debouncing listener drops further taps until the current one has been handled, so a
    // quick double tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectClick();
      }
    });
  }

  @Override
  public void unbind() {
    HSEDetailActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.multiStateView = null;
    target.recyclerView = null;
    target.buttonLayout = null;
    target.layoutDetail = null;
    target.name = null;
    target.date = null;
    target.type = null;

    acceptButton.setOnClickListener(null);
    acceptButton = null;
    rejectButton.setOnClickListener(null);
    rejectButton = null;
  }
}
