/*
 * Connects the six views of one SIP request row to the fields of SIPRequestAdapter.SIPViewHolder
 * and releases them again. Each lookup is by id inside the row's own view, so the ids only need to
 * exist in the row layout; a missing view, or one of another type, fails with an error that names
 * the field.
 */
package net.pelnolia.mobile.features.main.myapproval.sip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SIPRequestAdapter$SIPViewHolder_ViewBinding implements Unbinder {
    private SIPRequestAdapter.SIPViewHolder target;

    public SIPRequestAdapter$SIPViewHolder_ViewBinding(SIPRequestAdapter.SIPViewHolder target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.employee = Utils.findRequiredViewAsType(source, R.id.employee, "field 'employee'", TextView.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
        target.nominal = Utils.findRequiredViewAsType(source, R.id.nominal, "field 'nominal'", TextView.class);
    }

    @Override
    public void unbind() {
        SIPRequestAdapter.SIPViewHolder target = this.target;
        // Clearing happens once: the target is nulled first, so any later unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.id = null;
        target.date = null;
        target.employee = null;
        target.category = null;
        target.nominal = null;
    }
}
