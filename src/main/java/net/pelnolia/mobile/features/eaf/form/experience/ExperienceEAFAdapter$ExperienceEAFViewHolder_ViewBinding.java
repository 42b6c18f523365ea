/*
 * Binds the seven views of one experience row into the holder's fields and clears them again. The
 * constructor looks up each id in the row view and casts it to the declared type. unbind nulls the
 * stored target before it clears the fields, so a binding can be unbound only once.
 */
package net.pelnolia.mobile.features.eaf.form.experience;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ExperienceEAFAdapter$ExperienceEAFViewHolder_ViewBinding implements Unbinder {
    private ExperienceEAFAdapter.ExperienceEAFViewHolder target;

    /**
     * Each lookup throws if the id is absent from the row layout or is not the expected widget
     * type, so a layout change shows up when the holder is created rather than at first use.
     */
    public ExperienceEAFAdapter$ExperienceEAFViewHolder_ViewBinding(ExperienceEAFAdapter.ExperienceEAFViewHolder target, View source) {
        this.target = target;

        target.number = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'number'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'company'", TextView.class);
        target.position = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'position'", TextView.class);
        target.join_date = Utils.findRequiredViewAsType(source, R.id.tvJoinDate, "field 'join_date'", TextView.class);
        target.resign_date = Utils.findRequiredViewAsType(source, R.id.tvResignDate, "field 'resign_date'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'reason'", TextView.class);
        target.remove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'remove'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExperienceEAFAdapter.ExperienceEAFViewHolder target = this.target;
        if (target == null) {
            // A second unbind reaches this branch because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.number = null;
            target.company = null;
            target.position = null;
            target.join_date = null;
            target.resign_date = null;
            target.reason = null;
            target.remove = null;
        }
    }
}
