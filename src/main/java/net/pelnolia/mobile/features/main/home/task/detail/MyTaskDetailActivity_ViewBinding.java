/*
 * Connects MyTaskDetailActivity's @BindView fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each id under source, checks the view's type and
 * writes it into the matching activity field. unbind sets those same fields to null and drops the
 * reference to the activity. The two steps must run in that order, and unbind works only once: a
 * second call finds no target and throws.
 */
package net.pelnolia.mobile.features.main.home.task.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class MyTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private MyTaskDetailActivity target;

  /**
   * When reached through ButterKnife.bind(this) in onCreate, source is the activity's window decor
   * view, so every id must exist in the layout set just before.
   */
  public MyTaskDetailActivity_ViewBinding(MyTaskDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view is not of the given class, so a layout change that drops or retypes one
    // of these views fails at bind time instead of at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);

    target.task_name = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'task_name'", TextView.class);
    target.task_parent_name = Utils.findRequiredViewAsType(source, R.id.task_parent_name, "field 'task_parent_name'", TextView.class);
    target.plan_start = Utils.findRequiredViewAsType(source, R.id.plan_start, "field 'plan_start'", TextView.class);
    target.plan_end = Utils.findRequiredViewAsType(source, R.id.plan_end, "field 'plan_end'", TextView.class);
    target.priority = Utils.findRequiredViewAsType(source, R.id.priority, "field 'priority'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);

    target.start_progress_enable = Utils.findRequiredViewAsType(source, R.id.start_progress_enable, "field 'start_progress_enable'", ImageView.class);
    target.start_progress_text_bold = Utils.findRequiredViewAsType(source, R.id.start_progress_text_bold, "field 'start_progress_text_bold'", TextView.class);
    target.start_progress_text = Utils.findRequiredViewAsType(source, R.id.start_progress_text, "field 'start_progress_text'", TextView.class);

    // The separators are plain View fields, so findRequiredView only checks that they are present,
    // with no type cast.
    target.separator_process_enable = Utils.findRequiredView(source, R.id.separator_process_enable, "field 'separator_process_enable'");
    target.separator_process_disable = Utils.findRequiredView(source, R.id.separator_process_disable, "field 'separator_process_disable'");
    target.progress_enable = Utils.findRequiredViewAsType(source, R.id.progress_enable, "field 'progress_enable'", ImageView.class);
    target.progress_text_bold = Utils.findRequiredViewAsType(source, R.id.progress_text_bold, "field 'progress_text_bold'", TextView.class);
    target.progress_text = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progress_text'", TextView.class);
    target.progress_disable = Utils.findRequiredViewAsType(source, R.id.progress_disable, "field 'progress_disable'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);

    target.separator_finish_enable = Utils.findRequiredView(source, R.id.separator_finish_enable, "field 'separator_finish_enable'");
    target.separator_finish_disable = Utils.findRequiredView(source, R.id.separator_finish_disable, "field 'separator_finish_disable'");
    target.finish_enable = Utils.findRequiredViewAsType(source, R.id.finish_enable, "field 'finish_enable'", ImageView.class);
    target.finish_text_bold = Utils.findRequiredViewAsType(source, R.id.finish_text_bold, "field 'finish_text_bold'", TextView.class);
    target.finish_disable = Utils.findRequiredViewAsType(source, R.id.finish_disable, "field 'finish_disable'", ImageView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);



  }

  /**
   * Clears every field the constructor set; code that touches these views afterwards sees null.
   */
  @Override
  public void unbind() {
    MyTaskDetailActivity target = this.target;
    // A second call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.spinner = null;

    target.task_name = null;
    target.task_parent_name = null;
    target.plan_start = null;
    target.plan_end = null;
    target.priority = null;
    target.type = null;
    target.desc = null;

    target.start_progress_enable = null;
    target.start_progress_text_bold = null;
    target.start_progress_text = null;

    target.separator_process_enable = null;
    target.separator_process_disable = null;
    target.progress_enable = null;
    target.progress_text_bold = null;
    target.progress_text = null;
    target.progress_disable = null;
    target.progress = null;

    target.separator_finish_enable = null;
    target.separator_finish_disable = null;
    target.finish_enable = null;
    target.finish_text_bold = null;
    target.finish_disable = null;
    target.finish = null;

  }
}
