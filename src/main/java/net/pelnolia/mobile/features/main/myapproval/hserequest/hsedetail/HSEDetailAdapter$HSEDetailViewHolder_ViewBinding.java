/*
 * Fills the fields of HSEDetailAdapter.HSEDetailViewHolder from a row view. The constructor looks
 * up the layout, title and value views for each of the six sections: attachment, date, text,
 * decimal, number and boolean. unbind clears them again. ButterKnife.bind in the holder's
 * constructor is what reaches this class.
 */
package net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.angads25.toggle.widget.LabeledSwitch;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class HSEDetailAdapter$HSEDetailViewHolder_ViewBinding implements Unbinder {
  private HSEDetailAdapter.HSEDetailViewHolder target;

  /**
   * source is the row inflated from hse_request_detail_map in onCreateViewHolder; any id missing
   * from it, or bound to a view of another type, makes the lookup throw with the field named in
   * the message.
   */
  public HSEDetailAdapter$HSEDetailViewHolder_ViewBinding(HSEDetailAdapter.HSEDetailViewHolder target,
      View source) {
    this.target = target;

    // The attachment section uses the most views: an outer layout, a title, a nested preview
    // layout holding the image, and name, coordinate and description texts.
    target.attachment_layout = Utils.findRequiredViewAsType(source, R.id.layoutAttachment, "field 'attachment_layout'", LinearLayout.class);
    target.attachment_title = Utils.findRequiredViewAsType(source, R.id.tvAttachmentTitle, "field 'attachment_title'", TextView.class);
    target.attachment_view_layout = Utils.findRequiredViewAsType(source, R.id.layoutAttachmentView, "field 'attachment_view_layout'", LinearLayout.class);
    target.attachment_view = Utils.findRequiredViewAsType(source, R.id.ivAttachmentView, "field 'attachment_view'", ImageView.class);
    target.attachment_name = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'attachment_name'", TextView.class);
    target.attachment_coordinate = Utils.findRequiredViewAsType(source, R.id.tvAttachmentCoordinate, "field 'attachment_coordinate'", TextView.class);
    target.attachment_desc = Utils.findRequiredViewAsType(source, R.id.tvAttachmentDesc, "field 'attachment_desc'", TextView.class);
    target.date_layout = Utils.findRequiredViewAsType(source, R.id.layoutDate, "field 'date_layout'", LinearLayout.class);
    target.date_title = Utils.findRequiredViewAsType(source, R.id.tvDateTitle, "field 'date_title'", TextView.class);
    // is_date binds R.id.request_date, the same id the activity binds for its header date; each
    // lookup searches only its own source view, so the two do not collide.
    target.is_date = Utils.findRequiredViewAsType(source, R.id.request_date, "field 'is_date'", TextView.class);
    target.text_layout = Utils.findRequiredViewAsType(source, R.id.layoutText, "field 'text_layout'", LinearLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.tvTextTitle, "field 'text_title'", TextView.class);
    target.is_text = Utils.findRequiredViewAsType(source, R.id.isText, "field 'is_text'", TextView.class);
    // The decimal and number values are plain TextViews, and the adapter writes their values as
    // text.
    target.decimal_layout = Utils.findRequiredViewAsType(source, R.id.layoutDecimal, "field 'decimal_layout'", LinearLayout.class);
    target.decimal_title = Utils.findRequiredViewAsType(source, R.id.tvDecimalTitle, "field 'decimal_title'", TextView.class);
    target.is_decimal = Utils.findRequiredViewAsType(source, R.id.isDecimal, "field 'is_decimal'", TextView.class);
    target.number_layout = Utils.findRequiredViewAsType(source, R.id.layoutNumber, "field 'number_layout'", LinearLayout.class);
    target.number_title = Utils.findRequiredViewAsType(source, R.id.tvNumberTitle, "field 'number_title'", TextView.class);
    target.is_number = Utils.findRequiredViewAsType(source, R.id.isNumber, "field 'is_number'", TextView.class);
    target.bool_layout = Utils.findRequiredViewAsType(source, R.id.layoutBool, "field 'bool_layout'", LinearLayout.class);
    target.bool_title = Utils.findRequiredViewAsType(source, R.id.tvBoolTitle, "field 'bool_title'", TextView.class);
    target.bool_desc = Utils.findRequiredViewAsType(source, R.id.tvBoolDesc, "field 'bool_desc'", TextView.class);
    // is_bool is a LabeledSwitch rather than a TextView, so the adapter sets its state and labels
    // instead of text.
    target.is_bool = Utils.findRequiredViewAsType(source, R.id.isBool, "field 'is_bool'", LabeledSwitch.class);
  }

  /**
   * Runs at most once: the target is detached first, and a second call throws.
   */
  @Override
  public void unbind() {
    HSEDetailAdapter.HSEDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.attachment_layout = null;
    target.attachment_title = null;
    target.attachment_view_layout = null;
    target.attachment_view = null;
    target.attachment_name = null;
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
    target.bool_layout = null;
    target.bool_title = null;
    target.bool_desc = null;
    target.is_bool = null;
  }
}
