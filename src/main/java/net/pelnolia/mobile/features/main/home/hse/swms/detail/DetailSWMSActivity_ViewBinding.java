/*
 * Connects DetailSWMSActivity's bound fields to views found in the given source view, and wires
 * the send text button's click to onButtonSendChecklistClick through a debouncing listener. unbind
 * reverses this by clearing the fields and the click listener, and works once per binding.
 */
package net.pelnolia.mobile.features.main.home.hse.swms.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailSWMSActivity_ViewBinding implements Unbinder {
  private DetailSWMSActivity target;

  private View viewSendChecklist;

  public DetailSWMSActivity_ViewBinding(final DetailSWMSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.buttonSend = Utils.findRequiredViewAsType(source, R.id.button_send, "field 'buttonSend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_button_send, "method 'onButtonSendChecklistClick'");
    viewSendChecklist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonSendChecklistClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailSWMSActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.multiStateView = null;
    target.recyclerView = null;
    target.buttonSend = null;

    // Removing the listener keeps the view from calling into the activity after unbinding.
    viewSendChecklist.setOnClickListener(null);
    viewSendChecklist = null;
  }
}
