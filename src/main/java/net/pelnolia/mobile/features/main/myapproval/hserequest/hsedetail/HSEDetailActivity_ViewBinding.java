package net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import binding.DebouncedClickListener;
import binding.ViewFinder;

import net.pelnolia.mobile.R;

/**
 * Binds the activity's views and the two button handlers. unbind undoes both.
 */
public class HSEDetailActivity_ViewBinding implements Unbinder {
  private HSEDetailActivity target;

  private View acceptButton;

  private View rejectButton;

  public HSEDetailActivity_ViewBinding(HSEDetailActivity target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.multiStateView = ViewFinder.findViewAsType(source, R.id.multi_state_view, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = ViewFinder.findViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.buttonLayout = ViewFinder.findViewAsType(source, R.id.btn_layout, "field 'buttonLayout'", LinearLayout.class);
    target.layoutDetail = ViewFinder.findViewAsType(source, R.id.request_detail_layout, "field 'layoutDetail'", CardView.class);
    target.name = ViewFinder.findViewAsType(source, R.id.request_name, "field 'name'", TextView.class);
    target.date = ViewFinder.findViewAsType(source, R.id.request_date, "field 'date'", TextView.class);
    target.type = ViewFinder.findViewAsType(source, R.id.request_type, "field 'type'", TextView.class);
    View view;
    view = ViewFinder.findView(source, R.id.approve_btn, "method 'onAcceptClick'");
    // The button views are kept so unbind can remove their listeners later.
    acceptButton = view;
    // Taps reach the activity through doClick on DebouncedClickListener, not through a plain
    // onClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = ViewFinder.findView(source, R.id.reject_btn, "method 'onRejectClick'");
    rejectButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectClick();
      }
    });
  }

  @Override
  public void unbind() {
    HSEDetailActivity target = this.target;
    // Unbinding only works once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call hits the check above.
    this.target = null;

    target.toolbar = null;
    target.multiStateView = null;
    target.recyclerView = null;
    target.buttonLayout = null;
    target.layoutDetail = null;
    target.name = null;
    target.date = null;
    target.type = null;

    // The listeners are removed so the buttons stop holding a reference to the activity.
    acceptButton.setOnClickListener(null);
    acceptButton = null;
    rejectButton.setOnClickListener(null);
    rejectButton = null;
  }
}
