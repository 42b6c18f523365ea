/*
 * Binds the fifteen view fields of PersonalFragment to views of the inflated layout by id, and
 * nulls them all on unbind. The constructor keeps the fragment as target. Each lookup fails with
 * the quoted field name if its view is missing or is of another type, so a layout without one of
 * these ids cannot be bound. Unbinding clears the target first, which makes a second call throw.
 */
package net.pelnolia.mobile.features.registration.register.form.personal;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PersonalFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as cleared.
     */
    private PersonalFragment target;

    public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
        this.target = target;

        // The name field is looked up by the layout id name_0e55, not by an id called name.
        target.name = Utils.findRequiredViewAsType(source, R.id.name_0e55, "field 'name'", EditText.class);
        target.name_alert = Utils.findRequiredViewAsType(source, R.id.name_alert, "field 'name_alert'", TextView.class);
        target.ktp = Utils.findRequiredViewAsType(source, R.id.ktp, "field 'ktp'", EditText.class);
        target.ktp_alert = Utils.findRequiredViewAsType(source, R.id.ktp_alert, "field 'ktp_alert'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.phone_alert = Utils.findRequiredViewAsType(source, R.id.phone_alert, "field 'phone_alert'", TextView.class);
        // Both date_layout and date open the birth-date picker in the fragment, so both must be
        // found.
        target.date_layout = Utils.findRequiredViewAsType(source, R.id.personal_date_layout, "field 'date_layout'", CardView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.personal_date, "field 'date'", EditText.class);
        target.date_alert = Utils.findRequiredViewAsType(source, R.id.personal_date_alert, "field 'date_alert'", TextView.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.personal_city, "field 'city'", EditText.class);
        target.city_alert = Utils.findRequiredViewAsType(source, R.id.personal_city_alert, "field 'city_alert'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.personal_address, "field 'address'", EditText.class);
        target.address_alert = Utils.findRequiredViewAsType(source, R.id.personal_address_alert, "field 'address_alert'", TextView.class);
        // The spinners are bound last; the fragment fills their adapters in onViewCreated.
        target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", Spinner.class);
        target.education = Utils.findRequiredViewAsType(source, R.id.education, "field 'education'", Spinner.class);
    }

    @Override
    public void unbind() {
        PersonalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the views, so the fragment must
        // not use them after this.
        target.name = null;
        target.name_alert = null;
        target.ktp = null;
        target.ktp_alert = null;
        target.phone = null;
        target.phone_alert = null;
        target.date_layout = null;
        target.date = null;
        target.date_alert = null;
        target.city = null;
        target.city_alert = null;
        target.address = null;
        target.address_alert = null;
        target.gender = null;
        target.education = null;
    }
}
