/*
 * Connects each field of the adapter's view holder to its view in one row and later clears those
 * fields. ButterKnife.bind, called in the holder's constructor, finds this class by the holder's
 * binary class name plus "_ViewBinding", so this constructor runs once per holder. unbind may run
 * only after construction and only once; a second call throws.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group.task;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class TaskDetailSiteSurveyAdapter$TaskDetailSiteSurveyViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks that the bindings were already cleared.
   */
  private TaskDetailSiteSurveyAdapter.TaskDetailSiteSurveyViewHolder target;

  /**
   * Every lookup is required. findRequiredViewAsType throws if the ID is missing from source or if
   * the view is not of the given class, so a layout lacking any one of these views fails when the
   * holder is created. The quoted field names appear only in those error messages.
   */
  public TaskDetailSiteSurveyAdapter$TaskDetailSiteSurveyViewHolder_ViewBinding(
      TaskDetailSiteSurveyAdapter.TaskDetailSiteSurveyViewHolder target, View source) {
    this.target = target;

    target.attachment_layout = Utils.findRequiredViewAsType(source, R.id.attachment_layout, "field 'attachment_layout'", LinearLayout.class);
    target.attachment_title = Utils.findRequiredViewAsType(source, R.id.attachment_title, "field 'attachment_title'", TextView.class);
    target.is_attachment_icon = Utils.findRequiredViewAsType(source, R.id.is_attachment_icon, "field 'is_attachment_icon'", LinearLayout.class);
    target.is_attachment = Utils.findRequiredViewAsType(source, R.id.is_attachment, "field 'is_attachment'", EditText.class);
    target.attachment_view_layout = Utils.findRequiredViewAsType(source, R.id.attachment_view_layout, "field 'attachment_view_layout'", LinearLayout.class);
    target.attachment_view = Utils.findRequiredViewAsType(source, R.id.attachment_view, "field 'attachment_view'", ImageView.class);
    target.attachment_name = Utils.findRequiredViewAsType(source, R.id.attachment_name, "field 'attachment_name'", TextView.class);
    // The field named attachment_corrupt reads the media_corrupt view, and
    // attachment_corrupt_layout reads media_corrupt_layout. Renaming either layout ID means
    // changing this line as well as the holder's annotation.
    target.attachment_corrupt = Utils.findRequiredViewAsType(source, R.id.media_corrupt, "field 'attachment_corrupt'", FrameLayout.class);
    // findRequiredView checks only that the view is present, because the field is a plain View.
    target.attachment_corrupt_layout = Utils.findRequiredView(source, R.id.media_corrupt_layout, "field 'attachment_corrupt_layout'");
    target.attachment_coordinate = Utils.findRequiredViewAsType(source, R.id.attachment_coordinate, "field 'attachment_coordinate'", TextView.class);
    target.attachment_desc = Utils.findRequiredViewAsType(source, R.id.attachment_desc, "field 'attachment_desc'", TextView.class);
    target.date_layout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'date_layout'", LinearLayout.class);
    target.date_title = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'date_title'", TextView.class);
    target.is_date = Utils.findRequiredViewAsType(source, R.id.is_date, "field 'is_date'", EditText.class);
    target.text_layout = Utils.findRequiredViewAsType(source, R.id.text_layout, "field 'text_layout'", LinearLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.is_text = Utils.findRequiredViewAsType(source, R.id.is_text, "field 'is_text'", EditText.class);
    target.decimal_layout = Utils.findRequiredViewAsType(source, R.id.decimal_layout, "field 'decimal_layout'", LinearLayout.class);
    target.decimal_title = Utils.findRequiredViewAsType(source, R.id.decimal_title, "field 'decimal_title'", TextView.class);
    target.is_decimal = Utils.findRequiredViewAsType(source, R.id.is_decimal, "field 'is_decimal'", EditText.class);
    target.number_layout = Utils.findRequiredViewAsType(source, R.id.number_layout, "field 'number_layout'", LinearLayout.class);
    target.number_title = Utils.findRequiredViewAsType(source, R.id.number_title, "field 'number_title'", TextView.class);
    target.is_number = Utils.findRequiredViewAsType(source, R.id.is_number, "field 'is_number'", EditText.class);
    // Here predefined_layout is looked up by R.id.predefined_layout, and this assignment is the
    // one ButterKnife.bind applies to that field.
    target.predefined_layout = Utils.findRequiredViewAsType(source, R.id.predefined_layout, "field 'predefined_layout'", LinearLayout.class);
    target.predefined_title = Utils.findRequiredViewAsType(source, R.id.predefined_title, "field 'predefined_title'", TextView.class);
    target.et_predefined = Utils.findRequiredViewAsType(source, R.id.et_predefined, "field 'et_predefined'", EditText.class);
  }

  @Override
  public void unbind() {
    TaskDetailSiteSurveyAdapter.TaskDetailSiteSurveyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference stops the holder from pointing at its row's views. Any later access
    // to these fields through the holder sees null.
    target.attachment_layout = null;
    target.attachment_title = null;
    target.is_attachment_icon = null;
    target.is_attachment = null;
    target.attachment_view_layout = null;
    target.attachment_view = null;
    target.attachment_name = null;
    target.attachment_corrupt = null;
    target.attachment_corrupt_layout = null;
    target.attachment_coordinate = null;
    target.attachment_desc = null;
    target.date_layout = null;
    target.date_title = null;
    target.is_date = null;
    target.text_layout = null;
    target.text_title = null;
    target.is_text = null;
    target.decimal_layout = null;
    target.decimal_title = null;
    target.is_decimal = null;
    target.number_layout = null;
    target.number_title = null;
    target.is_number = null;
    target.predefined_layout = null;
    target.predefined_title = null;
    target.et_predefined = null;
  }
}
