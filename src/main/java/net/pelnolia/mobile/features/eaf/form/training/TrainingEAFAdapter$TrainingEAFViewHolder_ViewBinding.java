/*
 * Binds the five views of a training row into the view holder's fields and clears them again. The
 * constructor looks each view up by id in the given row and fails if one is missing or has the
 * wrong type. unbind nulls the same fields and may run only once.
 */
package net.pelnolia.mobile.features.eaf.form.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class TrainingEAFAdapter$TrainingEAFViewHolder_ViewBinding implements Unbinder {
    private TrainingEAFAdapter.TrainingEAFViewHolder target;

    public TrainingEAFAdapter$TrainingEAFViewHolder_ViewBinding(TrainingEAFAdapter.TrainingEAFViewHolder target,
                                                                View source) {
        this.target = target;

        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.training = Utils.findRequiredViewAsType(source, R.id.training, "field 'training'", TextView.class);
        target.from_date = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'from_date'", TextView.class);
        target.to_date = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'to_date'", TextView.class);
        target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
    }

    @Override
    public void unbind() {
        TrainingEAFAdapter.TrainingEAFViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.number = null;
        target.training = null;
        target.from_date = null;
        target.to_date = null;
        target.remove = null;
    }
}
