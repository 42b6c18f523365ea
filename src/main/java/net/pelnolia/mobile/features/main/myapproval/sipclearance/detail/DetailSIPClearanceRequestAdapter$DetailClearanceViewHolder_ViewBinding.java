/*
 * Binds the view holder's widget fields to the views inside one inflated row, and releases them
 * again. The constructor looks up each field's view by id in the given root and casts it to the
 * field's type. It then resolves the grey color from that root's context into an int. unbind is
 * the only way to clear the fields and may run once; it nulls every view field but leaves the
 * color int as it is. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name, which is why the name contains the dollar sign.
 */
package net.pelnolia.mobile.features.main.myapproval.sipclearance.detail;

import android.content.Context;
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

public class DetailSIPClearanceRequestAdapter$DetailClearanceViewHolder_ViewBinding implements Unbinder {
	/**
	 * This is the holder being filled. unbind sets it to null, which is how a second unbind call
	 * is detected.
	 */
	private DetailSIPClearanceRequestAdapter.DetailClearanceViewHolder target;

	public DetailSIPClearanceRequestAdapter$DetailClearanceViewHolder_ViewBinding(DetailSIPClearanceRequestAdapter.DetailClearanceViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is not found in source, and the quoted field
		// name is used only in that error message. A layout that lacks any of these ids therefore
		// fails when the holder is built, not later when the field is first used.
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

		// The color is resolved once per holder into a plain int, which onBindViewHolder applies
		// to the cards of read-only fields.
		Context context = source.getContext();
		target.grey = ContextCompat.getColor(context, R.color.grey);
	}

	@Override
	public void unbind() {
		DetailSIPClearanceRequestAdapter.DetailClearanceViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// This is cleared before the fields so that a repeated call hits the check above instead
		// of nulling the fields a second time.
		this.target = null;

		// After this every view field is null, so the holder must not be bound again. The grey int
		// is a primitive and keeps its value.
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
