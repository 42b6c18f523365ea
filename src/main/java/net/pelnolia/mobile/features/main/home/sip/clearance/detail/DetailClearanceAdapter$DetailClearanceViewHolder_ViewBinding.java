/*
 * Looks up each view of a clearance row by its resource id and stores it in the matching holder
 * field, then releases those fields again on unbind. The constructor runs when the holder's
 * constructor calls ButterKnife.bind, so the fields are filled before the adapter binds any item.
 * Every lookup is required, so the row layout and the holder fields must stay in step. The grey
 * color is read once here as a plain int. unbind nulls only the view fields.
 */
package net.pelnolia.mobile.features.main.home.sip.clearance.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailClearanceAdapter$DetailClearanceViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same holder; null afterwards marks the bindings as released.
   */
  private DetailClearanceAdapter.DetailClearanceViewHolder target;

  /**
   * Each lookup is required: if the row view lacks an id or holds a different view class there,
   * Utils throws IllegalStateException quoting the field text passed alongside, so a layout change
   * without a matching holder change fails at bind time.
   */
  public DetailClearanceAdapter$DetailClearanceViewHolder_ViewBinding(
      DetailClearanceAdapter.DetailClearanceViewHolder target, View source) {
    this.target = target;

    target.attachment_layout = Utils.findRequiredViewAsType(source, R.id.attachment_layout, "field 'attachment_layout'", LinearLayout.class);
    target.attachment_title = Utils.findRequiredViewAsType(source, R.id.attachment_title, "field 'attachment_title'", TextView.class);
    target.is_attachment_icon = Utils.findRequiredViewAsType(source, R.id.is_attachment_icon, "field 'is_attachment_icon'", LinearLayout.class);
    target.is_attachment = Utils.findRequiredViewAsType(source, R.id.is_attachment, "field 'is_attachment'", EditText.class);
    target.attachment_view_layout = Utils.findRequiredViewAsType(source, R.id.attachment_view_layout, "field 'attachment_view_layout'", LinearLayout.class);
    target.attachment_view = Utils.findRequiredViewAsType(source, R.id.attachment_view, "field 'attachment_view'", ImageView.class);
    target.attachment_name = Utils.findRequiredViewAsType(source, R.id.attachment_name, "field 'attachment_name'", TextView.class);
    target.attachment_coordinate = Utils.findRequiredViewAsType(source, R.id.attachment_coordinate, "field 'attachment_coordinate'", TextView.class);
    target.attachment_desc = Utils.findRequiredViewAsType(source, R.id.attachment_desc, "field 'attachment_desc'", TextView.class);
    target.date_layout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'date_layout'", LinearLayout.class);
    target.date_title = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'date_title'", TextView.class);
    target.is_date = Utils.findRequiredViewAsType(source, R.id.is_date, "field 'is_date'", EditText.class);
    target.text_layout = Utils.findRequiredViewAsType(source, R.id.text_layout, "field 'text_layout'", LinearLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.is_text = Utils.findRequiredViewAsType(source, R.id.is_text, "field 'is_text'", EditText.class);
    target.decimal_layout = Utils.findRequiredViewAsType(source, R.id.decimal_layout, "field 'decimal_layout'", LinearLayout.class);
    target.number_layout = Utils.findRequiredViewAsType(source, R.id.number_layout, "field 'number_layout'", LinearLayout.class);
    target.number_title = Utils.findRequiredViewAsType(source, R.id.number_title, "field 'number_title'", TextView.class);
    target.is_number = Utils.findRequiredViewAsType(source, R.id.is_number, "field 'is_number'", EditText.class);
    target.predefined_layout = Utils.findRequiredViewAsType(source, R.id.predefined_layout, "field 'predefined_layout'", LinearLayout.class);
    target.bool_layout = Utils.findRequiredViewAsType(source, R.id.bool_layout, "field 'bool_layout'", LinearLayout.class);
    target.attachment_card = Utils.findRequiredViewAsType(source, R.id.attachment_card, "field 'attachment_card'", CardView.class);
    target.date_card = Utils.findRequiredViewAsType(source, R.id.date_card, "field 'date_card'", CardView.class);
    target.text_card = Utils.findRequiredViewAsType(source, R.id.text_card, "field 'text_card'", CardView.class);
    target.number_card = Utils.findRequiredViewAsType(source, R.id.number_card, "field 'number_card'", CardView.class);
    // The color is resolved from the row view's own context once per holder and kept as an int, so
    // binding an item never looks it up again.
    target.grey = ContextCompat.getColor(source.getContext(), R.color.bg_grey);
  }

  @Override
  public void unbind() {
    DetailClearanceAdapter.DetailClearanceViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked released first; the local copy is then used to null every view field.
    this.target = null;

    // Every view field is nulled so the holder no longer references the row's views; grey is a
    // primitive and keeps its value.
    target.attachment_layout = null;
    target.attachment_title = null;
    target.is_attachment_icon = null;
    target.is_attachment = null;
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
    target.number_layout = null;
    target.number_title = null;
    target.is_number = null;
    target.predefined_layout = null;
    target.bool_layout = null;
    target.attachment_card = null;
    target.date_card = null;
    target.text_card = null;
    target.number_card = null;
  }
}
