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

import n2.b_2;
import n2.c_2;

import net.pelnolia.mobile.R;

public class ResignHistoryActivity_ViewBinding implements Unbinder {
  private ResignHistoryActivity target;

  private View cancelButton;

  public ResignHistoryActivity_ViewBinding(ResignHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = c_2.c(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = c_2.c(source, R.id.state, "field 'state'", MultiStateView.class);
    target.name = c_2.c(source, R.id.name, "field 'name'", TextView.class);
    target.username = c_2.c(source, R.id.username, "field 'username'", TextView.class);
    target.pcode = c_2.c(source, R.id.pcode, "field 'pcode'", TextView.class);
    target.notice = c_2.c(source, R.id.notice, "field 'notice'", TextView.class);
    target.resign = c_2.c(source, R.id.resign, "field 'resign'", TextView.class);
    target.status = c_2.c(source, R.id.status, "field 'status'", TextView.class);
    target.reason = c_2.c(source, R.id.reason, "field 'reason'", TextView.class);
    target.factor = c_2.c(source, R.id.factor, "field 'factor'", TextView.class);
    target.remark = c_2.c(source, R.id.remark, "field 'remark'", TextView.class);
    target.department = c_2.c(source, R.id.department, "field 'department'", TextView.class);
    target.company = c_2.c(source, R.id.company, "field 'company'", TextView.class);
    target.content = c_2.c(source, R.id.content, "field 'content'", WebView.class);
    target.agreement_name = c_2.c(source, R.id.agreement_name, "field 'agreement_name'", TextView.class);
    target.signature = c_2.c(source, R.id.signature, "field 'signature'", ImageView.class);
    target.cancel = c_2.c(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    View view;
    view = c_2.b(source, R.id.cancel_button, "method 'onCancelClick'");
    cancelButton = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResignHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
