/*
 * Binds each widget field of the adapter's row holder to its view in an inflated row, and stores
 * the row's grey color, in the form ButterKnife's bind call expects for that holder class. The
 * constructor runs once per holder. It looks up every id inside the given row view and stores the
 * typed view in the matching package-visible field. unbind reverses this by nulling the holder
 * reference and each view field. It may be called only once: a second call finds the target
 * already null and throws.
 */
package net.pelnolia.mobile.features.main.myapproval.sip.detail;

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

public class DetailSIPRequestAdapter$DetailSIPRequestViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding filled; it is set in the constructor and cleared in unbind,
     * where null marks the binding as already released.
     */
    private DetailSIPRequestAdapter.DetailSIPRequestViewHolder target;

    /**
     * Expects the row view inflated for this holder. If an id is absent from that view's tree, or
     * its view is of another class, the constructor throws rather than leaving a null field.
     */
    public DetailSIPRequestAdapter$DetailSIPRequestViewHolder_ViewBinding(DetailSIPRequestAdapter.DetailSIPRequestViewHolder detailSIPRequestViewHolder, View view) {
        this.target = detailSIPRequestViewHolder;
        // The quoted text only names the field in the error raised when a lookup fails; it plays
        // no part in finding the view.
        detailSIPRequestViewHolder.attachment_layout = Utils.findRequiredViewAsType(view, R.id.attachment_layout, "field 'attachment_layout'", LinearLayout.class);
        detailSIPRequestViewHolder.attachment_title = Utils.findRequiredViewAsType(view, R.id.attachment_title, "field 'attachment_title'", TextView.class);
        // The attachment icon is bound as a LinearLayout, not an image view, so the row layout
        // must declare it as a LinearLayout or a subclass of it.
        detailSIPRequestViewHolder.is_attachment_icon = Utils.findRequiredViewAsType(view, R.id.is_attachment_icon, "field 'is_attachment_icon'", LinearLayout.class);
        // is_attachment, is_date, is_text and is_number are all bound as EditText. The adapter
        // turns focus off on the attachment, date and number ones and uses their clicks to open
        // pickers and dialogs.
        detailSIPRequestViewHolder.is_attachment = Utils.findRequiredViewAsType(view, R.id.is_attachment, "field 'is_attachment'", EditText.class);
        detailSIPRequestViewHolder.attachment_view_layout = Utils.findRequiredViewAsType(view, R.id.attachment_view_layout, "field 'attachment_view_layout'", LinearLayout.class);
        detailSIPRequestViewHolder.attachment_view = Utils.findRequiredViewAsType(view, R.id.attachment_view, "field 'attachment_view'", ImageView.class);
        detailSIPRequestViewHolder.attachment_name = Utils.findRequiredViewAsType(view, R.id.attachment_name, "field 'attachment_name'", TextView.class);
        detailSIPRequestViewHolder.attachment_coordinate = Utils.findRequiredViewAsType(view, R.id.attachment_coordinate, "field 'attachment_coordinate'", TextView.class);
        detailSIPRequestViewHolder.attachment_desc = Utils.findRequiredViewAsType(view, R.id.attachment_desc, "field 'attachment_desc'", TextView.class);
        detailSIPRequestViewHolder.date_layout = Utils.findRequiredViewAsType(view, R.id.date_layout, "field 'date_layout'", LinearLayout.class);
        detailSIPRequestViewHolder.date_title = Utils.findRequiredViewAsType(view, R.id.date_title, "field 'date_title'", TextView.class);
        detailSIPRequestViewHolder.is_date = Utils.findRequiredViewAsType(view, R.id.is_date, "field 'is_date'", EditText.class);
        detailSIPRequestViewHolder.text_layout = Utils.findRequiredViewAsType(view, R.id.text_layout, "field 'text_layout'", LinearLayout.class);
        detailSIPRequestViewHolder.text_title = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'text_title'", TextView.class);
        detailSIPRequestViewHolder.is_text = Utils.findRequiredViewAsType(view, R.id.is_text, "field 'is_text'", EditText.class);
        detailSIPRequestViewHolder.decimal_layout = Utils.findRequiredViewAsType(view, R.id.decimal_layout, "field 'decimal_layout'", LinearLayout.class);
        detailSIPRequestViewHolder.number_layout = Utils.findRequiredViewAsType(view, R.id.number_layout, "field 'number_layout'", LinearLayout.class);
        detailSIPRequestViewHolder.number_title = Utils.findRequiredViewAsType(view, R.id.number_title, "field 'number_title'", TextView.class);
        detailSIPRequestViewHolder.is_number = Utils.findRequiredViewAsType(view, R.id.is_number, "field 'is_number'", EditText.class);
        detailSIPRequestViewHolder.predefined_layout = Utils.findRequiredViewAsType(view, R.id.predefined_layout, "field 'predefined_layout'", LinearLayout.class);
        detailSIPRequestViewHolder.bool_layout = Utils.findRequiredViewAsType(view, R.id.bool_layout, "field 'bool_layout'", LinearLayout.class);
        // The four cards are only recolored by the adapter, to grey for read-only items.
        detailSIPRequestViewHolder.attachment_card = Utils.findRequiredViewAsType(view, R.id.attachment_card, "field 'attachment_card'", CardView.class);
        detailSIPRequestViewHolder.date_card = Utils.findRequiredViewAsType(view, R.id.date_card, "field 'date_card'", CardView.class);
        detailSIPRequestViewHolder.text_card = Utils.findRequiredViewAsType(view, R.id.text_card, "field 'text_card'", CardView.class);
        detailSIPRequestViewHolder.number_card = Utils.findRequiredViewAsType(view, R.id.number_card, "field 'number_card'", CardView.class);
        // The grey color is resolved from the row's context once per holder and kept as a plain
        // int. Being a primitive, it is left in place by unbind.
        detailSIPRequestViewHolder.grey = ContextCompat.getColor(view.getContext(), R.color.grey_00ad);
    }

    @Override
    public void unbind() {
        // Reads the target into a local first, so the null check and the clearing act on the same
        // reference.
        DetailSIPRequestAdapter.DetailSIPRequestViewHolder detailSIPRequestViewHolder = this.target;
        if (detailSIPRequestViewHolder != null) {
            // Clearing the target before the fields means any later unbind call takes the throwing
            // path below.
            this.target = null;
            // The set of views cleared here mirrors the set looked up in the constructor, so the
            // holder keeps no link to the row's views after unbinding.
            detailSIPRequestViewHolder.attachment_layout = null;
            detailSIPRequestViewHolder.attachment_title = null;
            detailSIPRequestViewHolder.is_attachment_icon = null;
            detailSIPRequestViewHolder.is_attachment = null;
            detailSIPRequestViewHolder.attachment_view_layout = null;
            detailSIPRequestViewHolder.attachment_view = null;
            detailSIPRequestViewHolder.attachment_name = null;
            detailSIPRequestViewHolder.attachment_coordinate = null;
            detailSIPRequestViewHolder.attachment_desc = null;
            detailSIPRequestViewHolder.date_layout = null;
            detailSIPRequestViewHolder.date_title = null;
            detailSIPRequestViewHolder.is_date = null;
            detailSIPRequestViewHolder.text_layout = null;
            detailSIPRequestViewHolder.text_title = null;
            detailSIPRequestViewHolder.is_text = null;
            detailSIPRequestViewHolder.decimal_layout = null;
            detailSIPRequestViewHolder.number_layout = null;
            detailSIPRequestViewHolder.number_title = null;
            detailSIPRequestViewHolder.is_number = null;
            detailSIPRequestViewHolder.predefined_layout = null;
            detailSIPRequestViewHolder.bool_layout = null;
            detailSIPRequestViewHolder.attachment_card = null;
            detailSIPRequestViewHolder.date_card = null;
            detailSIPRequestViewHolder.text_card = null;
            detailSIPRequestViewHolder.number_card = null;
            return;
        }
        // Reached when unbind runs a second time; callers must unbind each binding exactly once.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
