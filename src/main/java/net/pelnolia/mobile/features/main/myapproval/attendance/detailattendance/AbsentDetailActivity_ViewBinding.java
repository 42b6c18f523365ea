/*
 * Puts the views of an absence detail layout into the activity's fields and sends clicks on five
 * of them (confirm, accept, reject, photo card and proof card) to the activity's handler methods.
 * The constructor looks up each id under the given root view and fails at once if a view is
 * missing or has the wrong type. It keeps each clickable view in a private field so that unbind
 * can remove its listener later. unbind drops every reference and listener and may run only once.
 * A second call throws IllegalStateException.
 */
package net.pelnolia.mobile.features.main.myapproval.attendance.detailattendance;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;
import com.squareup.timessquare.CalendarPickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AbsentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings have already been cleared,
   * and unbind uses that as its guard.
   */
  private AbsentDetailActivity target;

  /**
   * The clickable views are kept separately from the activity's typed fields so that unbind can
   * still reach them after it nulls those fields.
   */
  private View confirmView;

  private View acceptView;

  private View rejectView;

  private View absentPhotoView;

  private View absentProofView;

  // Looks up every bound view by id and wires the debounced click handlers.
  public AbsentDetailActivity_ViewBinding(AbsentDetailActivity target, View source) {
    // Must be stored before any lookup so that unbind can later find the activity through this
    // field.
    this.target = target;

    // Reused for each clickable view. The untyped view is needed both for the cast into the
    // activity's field and for attaching the listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_003f, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_003d, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_003b, "field 'state'", MultiStateView.class);
    target.tanggalan = Utils.findRequiredViewAsType(source, R.id.tanggalan, "field 'tanggalan'", CalendarPickerView.class);
    target.emptyDate = Utils.findRequiredViewAsType(source, R.id.emptyDate, "field 'emptyDate'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_003e, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_0035, "field 'name'", TextView.class);
    target.request = Utils.findRequiredViewAsType(source, R.id.request_003a, "field 'request'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position_0036, "field 'position'", TextView.class);
    target.rowSuperior = Utils.findRequiredViewAsType(source, R.id.rowSuperior, "field 'rowSuperior'", TableRow.class);
    target.superior = Utils.findRequiredViewAsType(source, R.id.superior, "field 'superior'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason_0038, "field 'reason'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval_002f, "field 'approval'", LinearLayout.class);
    // The lookup and the cast are split so the same View reference can be kept in confirmView and
    // given a listener. Either step throws if the id is absent or the view is not a Button.
    view = Utils.findRequiredView(source, R.id.confirm_0033, "field 'confirm' and method 'onConfirmClick'");
    target.confirm = Utils.castView(view, R.id.confirm_0033, "field 'confirm'", Button.class);
    confirmView = view;
    // The debouncing listener ignores a quick repeat tap, so one double tap does not run
    // onConfirmClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the constructor parameter, not this.target, so nulling the field in unbind
        // does not stop this call. Removing the listener does.
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_002e, "field 'accept' and method 'onAcceptClick'");
    target.accept = Utils.castView(view, R.id.accept_002e, "field 'accept'", Button.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject_0039, "field 'reject' and method 'onRejectClick'");
    target.reject = Utils.castView(view, R.id.reject_0039, "field 'reject'", Button.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRejectClick();
      }
    });
    // The photo and proof cards are cast to CardView. Their handlers take no argument, so the
    // clicked view itself is not passed on.
    view = Utils.findRequiredView(source, R.id.absentPhoto, "field 'absentPhoto' and method 'onPhotoClick'");
    target.absentPhoto = Utils.castView(view, R.id.absentPhoto, "field 'absentPhoto'", CardView.class);
    absentPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.absentProof, "field 'absentProof' and method 'onProofClick'");
    target.absentProof = Utils.castView(view, R.id.absentProof, "field 'absentProof'", CardView.class);
    absentProofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onProofClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy and nulls the field before clearing anything else, so a repeated unbind
    // fails at the guard rather than partway through.
    AbsentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field leaves the activity holding no views after unbind. Code that
    // touches these fields afterwards gets null.
    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.tanggalan = null;
    target.emptyDate = null;
    target.title = null;
    target.name = null;
    target.request = null;
    target.position = null;
    target.rowSuperior = null;
    target.superior = null;
    target.reason = null;
    target.duration = null;
    target.approval = null;
    target.confirm = null;
    target.accept = null;
    target.reject = null;
    target.absentPhoto = null;
    target.absentProof = null;

    // The listeners must be removed because each one reaches the activity through the captured
    // constructor parameter. Nulling the fields alone would leave the views still calling into the
    // activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    absentPhotoView.setOnClickListener(null);
    absentPhotoView = null;
    absentProofView.setOnClickListener(null);
    absentProofView = null;
  }
}
