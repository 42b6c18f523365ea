/*
 * Fills the view fields of DetailSIKAAdapter.DetailSIKAViewHolder from an inflated row, and later
 * clears them. The constructor looks up each view by resource id in the source view and casts it
 * to the field's type. unbind then nulls the same fields and drops the holder reference. A binding
 * can be unbound once only. The lookups and the clearing list must name the same fields, so a new
 * view in the holder needs a line in both places.
 */
package net.pelnolia.mobile.features.main.home.hse.sika.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.angads25.toggle.widget.LabeledSwitch;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

/**
 * Implements Butterknife's Unbinder, so whoever calls ButterKnife.bind can later release the
 * holder's view references through this object.
 */
public class DetailSIKAAdapter$DetailSIKAViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It becomes null after unbind, and that is how a second unbind is
     * detected.
     */
    private DetailSIKAAdapter.DetailSIKAViewHolder target;

    /**
     * Runs when the holder's constructor calls ButterKnife.bind. source must be the row view
     * inflated from a layout that contains every id looked up below.
     */
    public DetailSIKAAdapter$DetailSIKAViewHolder_ViewBinding(DetailSIKAAdapter.DetailSIKAViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException if the id is absent or the view has another
        // type. The quoted field description is put into that message to name the field.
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
        target.decimal_title = Utils.findRequiredViewAsType(source, R.id.decimal_title, "field 'decimal_title'", TextView.class);
        target.is_decimal = Utils.findRequiredViewAsType(source, R.id.is_decimal, "field 'is_decimal'", EditText.class);
        target.number_layout = Utils.findRequiredViewAsType(source, R.id.number_layout, "field 'number_layout'", LinearLayout.class);
        target.number_title = Utils.findRequiredViewAsType(source, R.id.number_title, "field 'number_title'", TextView.class);
        target.is_number = Utils.findRequiredViewAsType(source, R.id.is_number, "field 'is_number'", EditText.class);
        target.predefined_layout = Utils.findRequiredViewAsType(source, R.id.predefined_layout, "field 'predefined_layout'", LinearLayout.class);
        target.predefined_title = Utils.findRequiredViewAsType(source, R.id.predefined_title, "field 'predefined_title'", TextView.class);
        // This view is a Spinner, not an EditText, because the predefined answer is picked from
        // the list that the adapter supplies to it.
        target.is_predefined = Utils.findRequiredViewAsType(source, R.id.is_predefined, "field 'is_predefined'", Spinner.class);
        target.engineer_layout = Utils.findRequiredViewAsType(source, R.id.engineer_layout, "field 'engineer_layout'", LinearLayout.class);
        target.engineer_title = Utils.findRequiredViewAsType(source, R.id.engineer_title, "field 'engineer_title'", TextView.class);
        target.is_engineer = Utils.findRequiredViewAsType(source, R.id.is_engineer, "field 'is_engineer'", EditText.class);
        target.bool_layout = Utils.findRequiredViewAsType(source, R.id.bool_layout, "field 'bool_layout'", LinearLayout.class);
        target.bool_title = Utils.findRequiredViewAsType(source, R.id.bool_title, "field 'bool_title'", TextView.class);
        target.bool_desc = Utils.findRequiredViewAsType(source, R.id.bool_desc, "field 'bool_desc'", TextView.class);
        // The yes/no control is the toggle library's LabeledSwitch. It is the only view in this
        // holder that comes from outside the platform widgets.
        target.is_bool = Utils.findRequiredViewAsType(source, R.id.is_bool, "field 'is_bool'", LabeledSwitch.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the lines below can still
        // reach the holder.
        DetailSIKAAdapter.DetailSIKAViewHolder target = this.target;
        // A repeated unbind finds target already null and fails here, rather than quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field lets the row's views be collected even while the holder object
        // stays reachable. This list must mirror the constructor.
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
        target.decimal_title = null;
        target.is_decimal = null;
        target.number_layout = null;
        target.number_title = null;
        target.is_number = null;
        target.predefined_layout = null;
        target.predefined_title = null;
        target.is_predefined = null;
        target.engineer_layout = null;
        target.engineer_title = null;
        target.is_engineer = null;
        target.bool_layout = null;
        target.bool_title = null;
        target.bool_desc = null;
        target.is_bool = null;
    }
}
