/*
 * Wires the emergency report screen's views to EmergencyActivity fields and routes taps on the
 * submit button to onSubmitClick. The constructor looks up the toolbar, the title and description
 * inputs with their alert texts, ten image slots with their remove icons, nine slot containers and
 * the submit button. unbind clears all of these and detaches the click listener. Build one
 * instance per activity view and unbind it once.
 */
package net.pelnolia.mobile.features.main.home.emergency;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class EmergencyActivity_ViewBinding implements Unbinder {
  /**
   * This is set in the constructor and nulled by the first unbind, which is how a second unbind is
   * detected.
   */
  private EmergencyActivity target;

  /**
   * This is kept apart from target.report_submit so unbind can still reach the button to detach
   * its listener after that field is nulled.
   */
  private View submitView;

  public EmergencyActivity_ViewBinding(EmergencyActivity target, View source) {
    this.target = target;

    // Every required lookup throws if its id is missing from source, so the layout must contain
    // all these ids. The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_06db, "field 'toolbar'", Toolbar.class);
    target.report_title = Utils.findRequiredViewAsType(source, R.id.report_title, "field 'report_title'", EditText.class);
    target.report_title_alert = Utils.findRequiredViewAsType(source, R.id.report_title_alert, "field 'report_title_alert'", TextView.class);
    target.report_description = Utils.findRequiredViewAsType(source, R.id.report_description, "field 'report_description'", EditText.class);
    target.report_description_alert = Utils.findRequiredViewAsType(source, R.id.report_description_alert, "field 'report_description_alert'", TextView.class);
    // Slot 1 binds only an image and a remove icon. Slots 2 to 10 each also bind a RelativeLayout
    // container, and there is no layout_report_image1 field.
    target.report_image1 = Utils.findRequiredViewAsType(source, R.id.report_image1, "field 'report_image1'", ImageView.class);
    target.report_remove_image1 = Utils.findRequiredViewAsType(source, R.id.report_remove_image1, "field 'report_remove_image1'", ImageView.class);
    target.layout_report_image2 = Utils.findRequiredViewAsType(source, R.id.layout_report_image2, "field 'layout_report_image2'", RelativeLayout.class);
    target.report_image2 = Utils.findRequiredViewAsType(source, R.id.report_image2, "field 'report_image2'", ImageView.class);
    target.report_remove_image2 = Utils.findRequiredViewAsType(source, R.id.report_remove_image2, "field 'report_remove_image2'", ImageView.class);
    target.layout_report_image3 = Utils.findRequiredViewAsType(source, R.id.layout_report_image3, "field 'layout_report_image3'", RelativeLayout.class);
    target.report_image3 = Utils.findRequiredViewAsType(source, R.id.report_image3, "field 'report_image3'", ImageView.class);
    target.report_remove_image3 = Utils.findRequiredViewAsType(source, R.id.report_remove_image3, "field 'report_remove_image3'", ImageView.class);
    target.layout_report_image4 = Utils.findRequiredViewAsType(source, R.id.layout_report_image4, "field 'layout_report_image4'", RelativeLayout.class);
    target.report_image4 = Utils.findRequiredViewAsType(source, R.id.report_image4, "field 'report_image4'", ImageView.class);
    target.report_remove_image4 = Utils.findRequiredViewAsType(source, R.id.report_remove_image4, "field 'report_remove_image4'", ImageView.class);
    target.layout_report_image5 = Utils.findRequiredViewAsType(source, R.id.layout_report_image5, "field 'layout_report_image5'", RelativeLayout.class);
    target.report_image5 = Utils.findRequiredViewAsType(source, R.id.report_image5, "field 'report_image5'", ImageView.class);
    target.report_remove_image5 = Utils.findRequiredViewAsType(source, R.id.report_remove_image5, "field 'report_remove_image5'", ImageView.class);
    target.layout_report_image6 = Utils.findRequiredViewAsType(source, R.id.layout_report_image6, "field 'layout_report_image6'", RelativeLayout.class);
    target.report_image6 = Utils.findRequiredViewAsType(source, R.id.report_image6, "field 'report_image6'", ImageView.class);
    target.report_remove_image6 = Utils.findRequiredViewAsType(source, R.id.report_remove_image6, "field 'report_remove_image6'", ImageView.class);
    target.layout_report_image7 = Utils.findRequiredViewAsType(source, R.id.layout_report_image7, "field 'layout_report_image7'", RelativeLayout.class);
    target.report_image7 = Utils.findRequiredViewAsType(source, R.id.report_image7, "field 'report_image7'", ImageView.class);
    target.report_remove_image7 = Utils.findRequiredViewAsType(source, R.id.report_remove_image7, "field 'report_remove_image7'", ImageView.class);
    target.layout_report_image8 = Utils.findRequiredViewAsType(source, R.id.layout_report_image8, "field 'layout_report_image8'", RelativeLayout.class);
    target.report_image8 = Utils.findRequiredViewAsType(source, R.id.report_image8, "field 'report_image8'", ImageView.class);
    target.report_remove_image8 = Utils.findRequiredViewAsType(source, R.id.report_remove_image8, "field 'report_remove_image8'", ImageView.class);
    target.layout_report_image9 = Utils.findRequiredViewAsType(source, R.id.layout_report_image9, "field 'layout_report_image9'", RelativeLayout.class);
    target.report_image9 = Utils.findRequiredViewAsType(source, R.id.report_image9, "field 'report_image9'", ImageView.class);
    target.report_remove_image9 = Utils.findRequiredViewAsType(source, R.id.report_remove_image9, "field 'report_remove_image9'", ImageView.class);
    target.layout_report_image10 = Utils.findRequiredViewAsType(source, R.id.layout_report_image10, "field 'layout_report_image10'", RelativeLayout.class);
    target.report_image10 = Utils.findRequiredViewAsType(source, R.id.report_image10, "field 'report_image10'", ImageView.class);
    target.report_remove_image10 = Utils.findRequiredViewAsType(source, R.id.report_remove_image10, "field 'report_remove_image10'", ImageView.class);
    View view;
    // The view is found once and then cast, because it serves both as the report_submit field and
    // as the click target. Its message names onSubmitClick, so a missing id points at both.
    view = Utils.findRequiredView(source, R.id.report_submit, "field 'report_submit' and method 'onSubmitClick'");
    target.report_submit = Utils.castView(view, R.id.report_submit, "field 'report_submit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the first one. A fast double tap therefore calls onSubmitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This uses the constructor's target parameter, not this.target, so the listener keeps the
        // activity reachable until unbind removes it.
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyActivity target = this.target;
    // Because this.target is cleared first, any later unbind fails here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the activity no longer points at its old views.
    target.toolbar = null;
    target.report_title = null;
    target.report_title_alert = null;
    target.report_description = null;
    target.report_description_alert = null;
    target.report_image1 = null;
    target.report_remove_image1 = null;
    target.layout_report_image2 = null;
    target.report_image2 = null;
    target.report_remove_image2 = null;
    target.layout_report_image3 = null;
    target.report_image3 = null;
    target.report_remove_image3 = null;
    target.layout_report_image4 = null;
    target.report_image4 = null;
    target.report_remove_image4 = null;
    target.layout_report_image5 = null;
    target.report_image5 = null;
    target.report_remove_image5 = null;
    target.layout_report_image6 = null;
    target.report_image6 = null;
    target.report_remove_image6 = null;
    target.layout_report_image7 = null;
    target.report_image7 = null;
    target.report_remove_image7 = null;
    target.layout_report_image8 = null;
    target.report_image8 = null;
    target.report_remove_image8 = null;
    target.layout_report_image9 = null;
    target.report_image9 = null;
    target.report_remove_image9 = null;
    target.layout_report_image10 = null;
    target.report_image10 = null;
    target.report_remove_image10 = null;
    // The submit field is cleared last among the fields, but the button itself stays reachable
    // through submitView for the next step.
    target.report_submit = null;

    // The anonymous listener holds the activity, so removing it from the button cuts that
    // reference. submitView is then cleared as well.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
