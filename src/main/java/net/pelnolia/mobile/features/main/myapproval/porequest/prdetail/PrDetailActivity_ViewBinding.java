/*
 * Connects PrDetailActivity's view fields and its two click handlers to views found under a root
 * view, and unbind reverses this. The constructor looks up each id under source, casts the view to
 * the field's type and stores it on the target. The reject and accept views also get listeners
 * that call onRejectClick and onAcceptClick. Those two views are kept in fields so that unbind can
 * clear their listeners after it has nulled every activity field, and unbind works only once.
 */
package net.pelnolia.mobile.features.main.myapproval.porequest.prdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class PrDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private PrDetailActivity target;

  /**
   * Kept only so unbind can remove its listener. The reject view is also an activity field.
   */
  private View rejectView;

  /**
   * Kept only so unbind can remove its listener. The accept view has no activity field.
   */
  private View acceptView;

  /**
   * Each lookup is required. The description string names the field or method, for the error
   * raised when an id is missing under source or the view has the wrong type.
   */
  public PrDetailActivity_ViewBinding(final PrDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vendor_info = Utils.findRequiredViewAsType(source, R.id.vendor_info, "field 'vendor_info'", ExpandableRelativeLayout.class);
    target.vendor_layout = Utils.findRequiredViewAsType(source, R.id.vendor_layout, "field 'vendor_layout'", LinearLayout.class);
    target.notes_info = Utils.findRequiredViewAsType(source, R.id.notes_info, "field 'notes_info'", ExpandableRelativeLayout.class);
    target.notes_layout = Utils.findRequiredViewAsType(source, R.id.notes_layout, "field 'notes_layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.vendor_arrow = Utils.findRequiredViewAsType(source, R.id.vendor_arrow, "field 'vendor_arrow'", ImageView.class);
    target.notes_arrow = Utils.findRequiredViewAsType(source, R.id.notes_arrow, "field 'notes_arrow'", ImageView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.term = Utils.findRequiredViewAsType(source, R.id.term, "field 'term'", TextView.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
    target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", TextView.class);
    target.subproject = Utils.findRequiredViewAsType(source, R.id.subproject, "field 'subproject'", TextView.class);
    target.vend_name = Utils.findRequiredViewAsType(source, R.id.vend_name, "field 'vend_name'", TextView.class);
    target.vend_addr = Utils.findRequiredViewAsType(source, R.id.vend_addr, "field 'vend_addr'", TextView.class);
    target.vend_attn = Utils.findRequiredViewAsType(source, R.id.vend_attn, "field 'vend_attn'", TextView.class);
    target.vend_phone = Utils.findRequiredViewAsType(source, R.id.vend_phone, "field 'vend_phone'", TextView.class);
    target.vend_fax = Utils.findRequiredViewAsType(source, R.id.vend_fax, "field 'vend_fax'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.klausa = Utils.findRequiredViewAsType(source, R.id.klausa, "field 'klausa'", TextView.class);
    target.note_term = Utils.findRequiredViewAsType(source, R.id.note_term, "field 'note_term'", TextView.class);
    target.note_addr = Utils.findRequiredViewAsType(source, R.id.note_addr, "field 'note_addr'", TextView.class);
    target.note_date = Utils.findRequiredViewAsType(source, R.id.note_date, "field 'note_date'", TextView.class);
    target.note_reason = Utils.findRequiredViewAsType(source, R.id.note_reason, "field 'note_reason'", TextView.class);
    target.note_attch = Utils.findRequiredViewAsType(source, R.id.note_attch, "field 'note_attch'", TextView.class);
    target.note_apprv = Utils.findRequiredViewAsType(source, R.id.note_apprv, "field 'note_apprv'", TextView.class);
    target.justification = Utils.findRequiredViewAsType(source, R.id.justification, "field 'justification'", TextView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval, "field 'approval'", LinearLayout.class);
    // The reject id serves both a field and onRejectClick, so it is looked up once as a plain View
    // and then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'onRejectClick'");
    target.reject = Utils.castView(view, R.id.reject, "field 'reject'", Button.class);
    rejectView = view;
    // Clicks go through DebouncingOnClickListener, and its doClick forwards to onRejectClick on the
    // captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectClick();
      }
    });
    // The check marks and quotation cards are bound as plain fields with no handlers. showPrDetail
    // changes their visibility and sets the card listeners itself.
    target.check_one = Utils.findRequiredViewAsType(source, R.id.check_one, "field 'check_one'", ImageView.class);
    target.check_two = Utils.findRequiredViewAsType(source, R.id.check_two, "field 'check_two'", ImageView.class);
    target.check_three = Utils.findRequiredViewAsType(source, R.id.check_three, "field 'check_three'", ImageView.class);
    target.attch_one = Utils.findRequiredViewAsType(source, R.id.attch_one, "field 'attch_one'", CardView.class);
    target.attch_two = Utils.findRequiredViewAsType(source, R.id.attch_two, "field 'attch_two'", CardView.class);
    target.attch_three = Utils.findRequiredViewAsType(source, R.id.attch_three, "field 'attch_three'", CardView.class);
    // The accept view is bound only for its click, so nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.accept, "method 'onAcceptClick'");
    acceptView = view;
    // Debounced like reject, so rapid repeat taps on accept don't start several confirmations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken before the field is cleared, so the activity's fields can still be
    // nulled through it.
    PrDetailActivity target = this.target;
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vendor_info = null;
    target.vendor_layout = null;
    target.notes_info = null;
    target.notes_layout = null;
    target.recyclerView = null;
    target.vendor_arrow = null;
    target.notes_arrow = null;
    target.swipe = null;
    target.state = null;
    target.number = null;
    target.date = null;
    target.term = null;
    target.pcode = null;
    target.pname = null;
    target.subproject = null;
    target.vend_name = null;
    target.vend_addr = null;
    target.vend_attn = null;
    target.vend_phone = null;
    target.vend_fax = null;
    target.total = null;
    target.klausa = null;
    target.note_term = null;
    target.note_addr = null;
    target.note_date = null;
    target.note_reason = null;
    target.note_attch = null;
    target.note_apprv = null;
    target.justification = null;
    target.approval = null;
    target.reject = null;
    target.check_one = null;
    target.check_two = null;
    target.check_three = null;
    target.attch_one = null;
    target.attch_two = null;
    target.attch_three = null;

    // The listeners are removed last so the two views no longer hold callbacks into the activity.
    rejectView.setOnClickListener(null);
    rejectView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
