package net.pelnolia.mobile.features.main.myapproval.talrofen.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

/**
 * Assigns the SIP budget detail's views by resource id and wires approve and reject.
 */
public class DetailTalroFenActivity_ViewBinding implements Unbinder {
  private DetailTalroFenActivity target;

  private View acceptView;
  private View rejectView;

  public DetailTalroFenActivity_ViewBinding(final DetailTalroFenActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.sip_number = Utils.findRequiredViewAsType(source, R.id.sip_number, "field 'sip_number'", TextView.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
    target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", TextView.class);
    target.sub_project = Utils.findRequiredViewAsType(source, R.id.sub_project, "field 'sub_project'", TextView.class);
    target.type_detail = Utils.findRequiredViewAsType(source, R.id.type_detail, "field 'type_detail'", TextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.site = Utils.findRequiredViewAsType(source, R.id.site, "field 'site'", RecyclerView.class);
    target.step = Utils.findRequiredViewAsType(source, R.id.step, "field 'step'", RecyclerView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval, "field 'approval'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.accept, "field 'accept' and method 'onAcceptClick'");
    target.accept = Utils.castView(view, R.id.accept, "field 'accept'", Button.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'onRejectClick'");
    target.reject = Utils.castView(view, R.id.reject, "field 'reject'", Button.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailTalroFenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.sip_number = null;
    target.pcode = null;
    target.pname = null;
    target.sub_project = null;
    target.type_detail = null;
    target.period = null;
    target.site = null;
    target.step = null;
    target.approval = null;
    target.accept = null;
    target.reject = null;

    acceptView.setOnClickListener(null);
    acceptView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
  }
}
