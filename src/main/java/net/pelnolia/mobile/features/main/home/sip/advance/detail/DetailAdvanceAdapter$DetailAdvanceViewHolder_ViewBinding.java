/*
 * Connects a DetailAdvanceViewHolder to the views inside its item layout and later releases them.
 * The constructor looks up each id under the given root view, casts it to the field's widget type
 * and stores it on the holder, then resolves the grey color from that view's context. unbind
 * reverses this by nulling every view field and dropping its own reference to the holder, so a
 * second call fails instead of doing nothing. The fields set here are exactly the @BindView fields
 * declared on the holder; the decimal, predefined and bool cards get only their outer layout.
 */
package net.pelnolia.mobile.features.main.home.sip.advance.detail;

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

public class DetailAdvanceAdapter$DetailAdvanceViewHolder_ViewBinding implements Unbinder {
  private DetailAdvanceAdapter.DetailAdvanceViewHolder target;

  /**
   * Runs once per holder, before the adapter binds any item, because onBindViewHolder writes to
   * these fields without null checks.
   */
  public DetailAdvanceAdapter$DetailAdvanceViewHolder_ViewBinding(
      DetailAdvanceAdapter.DetailAdvanceViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class, and the quoted field name appears in that error message. A layout missing any of
    // these ids therefore fails when the holder is created, not on first use.
    target.attachment_layout = Utils.findRequiredViewAsType(source, R.id.attachment_field_layout, "field 'attachment_layout'", LinearLayout.class);
    target.attachment_title = Utils.findRequiredViewAsType(source, R.id.attachment_field_title, "field 'attachment_title'", TextView.class);
    target.is_attachment_icon = Utils.findRequiredViewAsType(source, R.id.attachment_field_icon, "field 'is_attachment_icon'", LinearLayout.class);
    target.is_attachment = Utils.findRequiredViewAsType(source, R.id.attachment_field_value, "field 'is_attachment'", EditText.class);
    target.attachment_view_layout = Utils.findRequiredViewAsType(source, R.id.nested_attachment_card_layout, "field 'attachment_view_layout'", LinearLayout.class);
    target.attachment_view = Utils.findRequiredViewAsType(source, R.id.attachment_preview_img, "field 'attachment_view'", ImageView.class);
    target.attachment_name = Utils.findRequiredViewAsType(source, R.id.attachment_field_name, "field 'attachment_name'", TextView.class);
    target.attachment_coordinate = Utils.findRequiredViewAsType(source, R.id.attachment_field_coordinate, "field 'attachment_coordinate'", TextView.class);
    target.attachment_desc = Utils.findRequiredViewAsType(source, R.id.attachment_field_desc, "field 'attachment_desc'", TextView.class);
    target.date_layout = Utils.findRequiredViewAsType(source, R.id.date_field_layout, "field 'date_layout'", LinearLayout.class);
    target.date_title = Utils.findRequiredViewAsType(source, R.id.date_field_title, "field 'date_title'", TextView.class);
    target.is_date = Utils.findRequiredViewAsType(source, R.id.date_field_value, "field 'is_date'", EditText.class);
    target.text_layout = Utils.findRequiredViewAsType(source, R.id.text_field_layout, "field 'text_layout'", LinearLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_field_title, "field 'text_title'", TextView.class);
    target.is_text = Utils.findRequiredViewAsType(source, R.id.text_field_value, "field 'is_text'", EditText.class);
    target.decimal_layout = Utils.findRequiredViewAsType(source, R.id.decimal_field_layout, "field 'decimal_layout'", LinearLayout.class);
    target.number_layout = Utils.findRequiredViewAsType(source, R.id.number_field_layout, "field 'number_layout'", LinearLayout.class);
    target.number_title = Utils.findRequiredViewAsType(source, R.id.number_field_title, "field 'number_title'", TextView.class);
    target.is_number = Utils.findRequiredViewAsType(source, R.id.number_field_value, "field 'is_number'", EditText.class);
    target.predefined_layout = Utils.findRequiredViewAsType(source, R.id.predefined_field_layout, "field 'predefined_layout'", LinearLayout.class);
    target.bool_layout = Utils.findRequiredViewAsType(source, R.id.bool_field_layout, "field 'bool_layout'", LinearLayout.class);
    target.attachment_card = Utils.findRequiredViewAsType(source, R.id.attachment_field_card, "field 'attachment_card'", CardView.class);
    target.date_card = Utils.findRequiredViewAsType(source, R.id.date_field_card, "field 'date_card'", CardView.class);
    target.text_card = Utils.findRequiredViewAsType(source, R.id.text_field_card, "field 'text_card'", CardView.class);
    target.number_card = Utils.findRequiredViewAsType(source, R.id.number_field_card, "field 'number_card'", CardView.class);

    // Read once per holder at construction; the adapter uses it as the card background for
    // read-only or locked fields.
    target.grey = ContextCompat.getColor(source.getContext(), R.color.grey_00a6);
  }

  /**
   * Allowed at most once: target is nulled before the fields are cleared, so a repeat call finds
   * null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    DetailAdvanceAdapter.DetailAdvanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; grey is a plain int and keeps its value.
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
