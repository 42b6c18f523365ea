/*
 * Fills a row holder's seven view fields by looking each id up in the row view and casting it to
 * the field's type, and clears them again on unbind. The description strings name the field in the
 * error that findRequiredViewAsType raises when a view is missing or has another type. unbind may
 * run only once, because the target is dropped on the first call and a second call throws.
 */
package net.pelnolia.mobile.features.eaf.form.family;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class FamilyEAFAdapter$FamilyEAFViewHolder_ViewBinding implements Unbinder {
    private FamilyEAFAdapter.FamilyEAFViewHolder target;

    public FamilyEAFAdapter$FamilyEAFViewHolder_ViewBinding(FamilyEAFAdapter.FamilyEAFViewHolder target, View source) {
        this.target = target;

        target.number = Utils.findRequiredViewAsType(source, R.id.itemFamilyNumber, "field 'number'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.itemFamilyName, "field 'name'", TextView.class);
        target.relation = Utils.findRequiredViewAsType(source, R.id.itemFamilyRelation, "field 'relation'", TextView.class);
        target.birthdate = Utils.findRequiredViewAsType(source, R.id.itemFamilyBirthdate, "field 'birthdate'", TextView.class);
        target.age = Utils.findRequiredViewAsType(source, R.id.itemFamilyAge, "field 'age'", TextView.class);
        target.job = Utils.findRequiredViewAsType(source, R.id.itemFamilyJob, "field 'job'", TextView.class);
        target.remove = Utils.findRequiredViewAsType(source, R.id.itemFamilyRemove, "field 'remove'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local so its fields can still be nulled after the binding drops
        // its own reference.
        FamilyEAFAdapter.FamilyEAFViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.number = null;
            target.name = null;
            target.relation = null;
            target.birthdate = null;
            target.age = null;
            target.job = null;
            target.remove = null;
        }
    }
}
