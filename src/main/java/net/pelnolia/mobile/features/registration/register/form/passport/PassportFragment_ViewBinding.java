/*
 * Assigns the four bound view fields of PassportFragment from the inflated view by id when
 * constructed, and sets them back to null on unbind. findRequiredViewAsType fails with the quoted
 * field name when a view is missing or is of another type.
 */
package net.pelnolia.mobile.features.registration.register.form.passport;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PassportFragment_ViewBinding implements Unbinder {
    private PassportFragment target;

    public PassportFragment_ViewBinding(PassportFragment target, View source) {
        this.target = target;

        target.number = Utils.findRequiredViewAsType(source, R.id.passport_number, "field 'number'", EditText.class);
        target.country = Utils.findRequiredViewAsType(source, R.id.passport_country, "field 'country'", EditText.class);
        target.date_layout = Utils.findRequiredViewAsType(source, R.id.passport_date_layout, "field 'date_layout'", CardView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.passport_date, "field 'date'", EditText.class);
    }

    @Override
    public void unbind() {
        PassportFragment target = this.target;
        // A second unbind throws, because target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.number = null;
        target.country = null;
        target.date_layout = null;
        target.date = null;
    }
}
