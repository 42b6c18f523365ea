/*
 * Binds the views of the justification request detail screen onto the activity's fields, wires
 * four click targets, and undoes all of it on unbind. The constructor looks up each view by id in
 * the given source view, which fails if a required view is missing or has the wrong type, and
 * assigns it to the activity. The photo, attachment, accept and reject views get debounced
 * listeners that forward to the activity's handler methods. The binding keeps those four views so
 * that unbind can detach their listeners. Unbind must be called at most once.
 */
package net.pelnolia.mobile.features.main.myapproval.justification.detailjustification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.squareup.timessquare.CalendarPickerView;

import net.pelnolia.mobile.R;

public class JustificationRequestDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null on unbind so that a second unbind can
   * be detected.
   */
  private JustificationRequestDetailActivity target;

  /**
   * The four view fields exist only so unbind can remove their listeners. Accept and reject have
   * no matching field on the activity.
   */
  private View photoView;

  private View attachmentView;

  private View acceptView;

  private View rejectView;

  public JustificationRequestDetailActivity_ViewBinding(final JustificationRequestDetailActivity target,
      View source) {
    this.target = target;

    // Holder reused for each view that is both a field and a click target, or only a click target.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.request = Utils.findRequiredViewAsType(source, R.id.request, "field 'request'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.rowSuperior = Utils.findRequiredViewAsType(source, R.id.rowSuperior, "field 'rowSuperior'", TableRow.class);
    target.superior = Utils.findRequiredViewAsType(source, R.id.superior, "field 'superior'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.tanggalan = Utils.findRequiredViewAsType(source, R.id.tanggalan, "field 'tanggalan'", CalendarPickerView.class);
    target.emptyDate = Utils.findRequiredViewAsType(source, R.id.emptyDate, "field 'emptyDate'", TextView.class);
    // Looking the view up and casting it in two steps keeps the uncast view for the listener
    // below. The description names both the field and the method, so a failure message points at
    // both.
    view = Utils.findRequiredView(source, R.id.justificationPhoto, "field 'justificationPhoto' and method 'onPhotoClick'");
    target.justificationPhoto = Utils.castView(view, R.id.justificationPhoto, "field 'justificationPhoto'", CardView.class);
    photoView = view;
    // The debouncing listener ignores further clicks until its reset has been posted to the main
    // thread, so a rapid double tap calls onPhotoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.justificationAttachment, "field 'justificationAttachment' and method 'onAttachClick'");
    target.justificationAttachment = Utils.castView(view, R.id.justificationAttachment, "field 'justificationAttachment'", CardView.class);
    attachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAttachClick();
      }
    });
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval, "field 'approval'", LinearLayout.class);
    // The accept and reject buttons are looked up without a cast because only their listeners are
    // needed.
    view = Utils.findRequiredView(source, R.id.btnAccept, "method 'onAcceptClick'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReject, "method 'onRejectClick'");
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRejectClick();
      }
    });
  }

  /**
   * Clears every field the constructor set and detaches the four listeners, so the views no longer
   * call into the activity.
   */
  @Override
  public void unbind() {
    JustificationRequestDetailActivity target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.title = null;
    target.name = null;
    target.request = null;
    target.position = null;
    target.rowSuperior = null;
    target.superior = null;
    target.remark = null;
    target.duration = null;
    target.tanggalan = null;
    target.emptyDate = null;
    target.justificationPhoto = null;
    target.justificationAttachment = null;
    target.approval = null;

    photoView.setOnClickListener(null);
    photoView = null;
    attachmentView.setOnClickListener(null);
    attachmentView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
  }
}
