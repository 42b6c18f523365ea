/*
 * Connects ResignHistoryActivity's view fields to the views inside a given root view and wires the
 * cancel button's clicks to onCancelClick. The constructor does all lookups and the listener setup
 * in one pass. unbind reverses them: it nulls the activity's fields and drops the click listener.
 * unbind may run only once per binding.
 */
package net.pelnolia.mobile.features.main.home.resign.history;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ResignHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ResignHistoryActivity target;

  /**
   * Held only so unbind can remove the click listener it installed.
   */
  private View cancelButton;

  public ResignHistoryActivity_ViewBinding(ResignHistoryActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.resign = Utils.findRequiredViewAsType(source, R.id.resign, "field 'resign'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.factor = Utils.findRequiredViewAsType(source, R.id.factor, "field 'factor'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
    target.agreement_name = Utils.findRequiredViewAsType(source, R.id.agreement_name, "field 'agreement_name'", TextView.class);
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    View view;
    // The description string names the handler method, so a missing cancel_button id reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelClick'");
    cancelButton = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, so a quick double tap does
    // not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResignHistoryActivity target = this.target;
    // Calling unbind twice is a usage error and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer holds the activity either.
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.name = null;
    target.username = null;
    target.pcode = null;
    target.notice = null;
    target.resign = null;
    target.status = null;
    target.reason = null;
    target.factor = null;
    target.remark = null;
    target.department = null;
    target.company = null;
    target.content = null;
    target.agreement_name = null;
    target.signature = null;
    target.cancel = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous class.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
