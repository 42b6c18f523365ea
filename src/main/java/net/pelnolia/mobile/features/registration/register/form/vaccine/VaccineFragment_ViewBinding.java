/*
 * Wires a VaccineFragment to its layout for three parallel sections, one, two and third, each with
 * a date entry, a date alert, an attachment detail block and an attachment alert. The constructor
 * looks up every view in source and stores it in the fragment's fields. It then attaches click
 * listeners so that two separate views per section both call that section's handler. unbind
 * reverses this and may run only once per instance; afterwards the fragment's view fields are
 * null.
 */
package net.pelnolia.mobile.features.registration.register.form.vaccine;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.shared.views.RoundedImageView;

public class VaccineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private VaccineFragment target;

  /**
   * Each click view is kept only so unbind can remove its listener; the primary and secondary
   * views of a section share one handler.
   */
  private View onePrimaryClickView;

  private View oneSecondaryClickView;

  private View twoPrimaryClickView;

  private View twoSecondaryClickView;

  private View thirdPrimaryClickView;

  private View thirdSecondaryClickView;

  public VaccineFragment_ViewBinding(final VaccineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so a layout missing any of these views fails here rather than later inside the
    // fragment.
    target.one_date_layout = Utils.findRequiredViewAsType(source, R.id.one_date_layout, "field 'one_date_layout'", CardView.class);
    target.one_date = Utils.findRequiredViewAsType(source, R.id.one_date, "field 'one_date'", EditText.class);
    target.one_date_alert = Utils.findRequiredViewAsType(source, R.id.one_date_alert, "field 'one_date_alert'", TextView.class);
    target.one_attachment_detail_layout = Utils.findRequiredViewAsType(source, R.id.one_attachment_detail_layout_122d, "field 'one_attachment_detail_layout'", LinearLayout.class);
    target.one_attachment_detail_preview = Utils.findRequiredViewAsType(source, R.id.one_attachment_detail_preview_1230, "field 'one_attachment_detail_preview'", RoundedImageView.class);
    target.one_attachment_detail_nik = Utils.findRequiredViewAsType(source, R.id.one_attachment_detail_nik_122f, "field 'one_attachment_detail_nik'", TextView.class);
    target.one_attachment_detail_name = Utils.findRequiredViewAsType(source, R.id.one_attachment_detail_name_122e, "field 'one_attachment_detail_name'", TextView.class);
    target.one_attachment_detail_date = Utils.findRequiredViewAsType(source, R.id.one_attachment_detail_date_122c, "field 'one_attachment_detail_date'", TextView.class);
    target.one_attachment_alert = Utils.findRequiredViewAsType(source, R.id.one_attachment_alert_122b, "field 'one_attachment_alert'", TextView.class);
    target.two_date_layout = Utils.findRequiredViewAsType(source, R.id.two_date_layout, "field 'two_date_layout'", CardView.class);
    target.two_date = Utils.findRequiredViewAsType(source, R.id.two_date, "field 'two_date'", EditText.class);
    target.two_date_alert = Utils.findRequiredViewAsType(source, R.id.two_date_alert, "field 'two_date_alert'", TextView.class);
    target.two_attachment_detail_layout = Utils.findRequiredViewAsType(source, R.id.two_attachment_detail_layout_1243, "field 'two_attachment_detail_layout'", LinearLayout.class);
    target.two_attachment_detail_preview = Utils.findRequiredViewAsType(source, R.id.two_attachment_detail_preview_1246, "field 'two_attachment_detail_preview'", RoundedImageView.class);
    target.two_attachment_detail_nik = Utils.findRequiredViewAsType(source, R.id.two_attachment_detail_nik_1245, "field 'two_attachment_detail_nik'", TextView.class);
    target.two_attachment_detail_name = Utils.findRequiredViewAsType(source, R.id.two_attachment_detail_name_1244, "field 'two_attachment_detail_name'", TextView.class);
    target.two_attachment_detail_date = Utils.findRequiredViewAsType(source, R.id.two_attachment_detail_date_1242, "field 'two_attachment_detail_date'", TextView.class);
    target.two_attachment_alert = Utils.findRequiredViewAsType(source, R.id.two_attachment_alert_1241, "field 'two_attachment_alert'", TextView.class);
    target.third_date_layout = Utils.findRequiredViewAsType(source, R.id.third_date_layout, "field 'third_date_layout'", CardView.class);
    target.third_date = Utils.findRequiredViewAsType(source, R.id.third_date, "field 'third_date'", EditText.class);
    target.third_date_alert = Utils.findRequiredViewAsType(source, R.id.third_date_alert, "field 'third_date_alert'", TextView.class);
    target.third_attachment_detail_layout = Utils.findRequiredViewAsType(source, R.id.third_attachment_detail_layout_1238, "field 'third_attachment_detail_layout'", LinearLayout.class);
    target.third_attachment_detail_preview = Utils.findRequiredViewAsType(source, R.id.third_attachment_detail_preview_123b, "field 'third_attachment_detail_preview'", RoundedImageView.class);
    target.third_attachment_detail_nik = Utils.findRequiredViewAsType(source, R.id.third_attachment_detail_nik_123a, "field 'third_attachment_detail_nik'", TextView.class);
    target.third_attachment_detail_name = Utils.findRequiredViewAsType(source, R.id.third_attachment_detail_name_1239, "field 'third_attachment_detail_name'", TextView.class);
    target.third_attachment_detail_date = Utils.findRequiredViewAsType(source, R.id.third_attachment_detail_date_1237, "field 'third_attachment_detail_date'", TextView.class);
    target.third_attachment_alert = Utils.findRequiredViewAsType(source, R.id.third_attachment_alert_1236, "field 'third_attachment_alert'", TextView.class);
    // Two distinct views, one_122a and one_1231, both route to onOneClick. The local view variable
    // is reused for each lookup, and each reference is saved in a field before its listener is set
    // so unbind can find it later.
    view = Utils.findRequiredView(source, R.id.one_122a, "method 'onOneClick'");
    onePrimaryClickView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable it
    // posts to the view re-enables them, so a quick double tap calls onOneClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.one_1231, "method 'onOneClick'");
    oneSecondaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOneClick();
      }
    });
    // Section two follows the same pattern: both two_ views call onTwoClick.
    view = Utils.findRequiredView(source, R.id.two_1240, "method 'onTwoClick'");
    twoPrimaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.two_1247, "method 'onTwoClick'");
    twoSecondaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTwoClick();
      }
    });
    // Section three likewise: both third_ views call onThirdClick.
    view = Utils.findRequiredView(source, R.id.third_1235, "method 'onThirdClick'");
    thirdPrimaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onThirdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.third_123c, "method 'onThirdClick'");
    thirdSecondaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onThirdClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind call throw
    // IllegalStateException instead of touching the fragment again.
    VaccineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the view hierarchy; fragment code
    // that reads them after unbind sees null.
    target.one_date_layout = null;
    target.one_date = null;
    target.one_date_alert = null;
    target.one_attachment_detail_layout = null;
    target.one_attachment_detail_preview = null;
    target.one_attachment_detail_nik = null;
    target.one_attachment_detail_name = null;
    target.one_attachment_detail_date = null;
    target.one_attachment_alert = null;
    target.two_date_layout = null;
    target.two_date = null;
    target.two_date_alert = null;
    target.two_attachment_detail_layout = null;
    target.two_attachment_detail_preview = null;
    target.two_attachment_detail_nik = null;
    target.two_attachment_detail_name = null;
    target.two_attachment_detail_date = null;
    target.two_attachment_alert = null;
    target.third_date_layout = null;
    target.third_date = null;
    target.third_date_alert = null;
    target.third_attachment_detail_layout = null;
    target.third_attachment_detail_preview = null;
    target.third_attachment_detail_nik = null;
    target.third_attachment_detail_name = null;
    target.third_attachment_detail_date = null;
    target.third_attachment_alert = null;

    // Removing each listener cuts the path from the view to the anonymous listener, which holds
    // the fragment through target. These six fields are non-null whenever target was non-null,
    // because the constructor sets all six.
    onePrimaryClickView.setOnClickListener(null);
    onePrimaryClickView = null;
    oneSecondaryClickView.setOnClickListener(null);
    oneSecondaryClickView = null;
    twoPrimaryClickView.setOnClickListener(null);
    twoPrimaryClickView = null;
    twoSecondaryClickView.setOnClickListener(null);
    twoSecondaryClickView = null;
    thirdPrimaryClickView.setOnClickListener(null);
    thirdPrimaryClickView = null;
    thirdSecondaryClickView.setOnClickListener(null);
    thirdSecondaryClickView = null;
  }
}
