/*
 * Binds FundsAttachmentActivity's view fields and its submit-button click handler to views found
 * under a root view, then reverses that binding. The constructor looks up each view by ID and
 * wires the click. unbind() clears the fields and the listener, and may run only once per binding.
 */
package net.pelnolia.mobile.features.main.home.funds.attachment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FundsAttachmentActivity_ViewBinding implements Unbinder {
  private FundsAttachmentActivity target;

  /**
   * Kept only so unbind() can detach the click listener from this view.
   */
  private View buttonSubmit;

  public FundsAttachmentActivity_ViewBinding(FundsAttachmentActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is absent or the view has a different class; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.accountgrade_lihat_toolbar, "field 'toolbar'", Toolbar.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.award_lihat_multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.award_lihat_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.buttonSend = Utils.findRequiredViewAsType(source, R.id.chatbox_button_send, "field 'buttonSend'", LinearLayout.class);
    target.cleranceRecycler = Utils.findRequiredViewAsType(source, R.id.accounttype_list_learning_recyclerView, "field 'cleranceRecycler'", RecyclerView.class);
    target.lay_reject_clearance = Utils.findRequiredViewAsType(source, R.id.lay_reject_clearance, "field 'lay_reject_clearance'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.award_lihat_buttonSubmit, "method 'onButtonSubmitClick'");
    buttonSubmit = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // rapid taps do not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    FundsAttachmentActivity target = this.target;
    // Nulling target makes a second unbind() call fail here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.multiStateView = null;
    target.recyclerView = null;
    target.buttonSend = null;
    target.cleranceRecycler = null;
    target.lay_reject_clearance = null;

    // The anonymous listener holds target, so removing it keeps the button from retaining the
    // activity after unbinding.
    buttonSubmit.setOnClickListener(null);
    buttonSubmit = null;
  }
}
