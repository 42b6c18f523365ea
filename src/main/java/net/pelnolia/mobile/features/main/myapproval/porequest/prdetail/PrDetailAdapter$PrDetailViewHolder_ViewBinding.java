/*
 * Connects one PR detail row view holder to the views in its row layout, and disconnects it again.
 * The constructor looks up each view by ID inside the row view and stores it in the holder's
 * matching field. unbind nulls those same fields and may run only once per binding. Every lookup
 * is required, so a row layout that lacks any of these IDs fails when the holder is created, not
 * later when the row is bound.
 */
package net.pelnolia.mobile.features.main.myapproval.porequest.prdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class PrDetailAdapter$PrDetailViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the target holder until unbind runs; a null value here is what marks the bindings as
     * already cleared.
     */
    private PrDetailAdapter.PrDetailViewHolder holder;

    /**
     * findRequiredViewAsType throws if an ID is missing from aSource or the view has a different
     * class. The quoted field description only labels that error message.
     */
    public PrDetailAdapter$PrDetailViewHolder_ViewBinding(PrDetailAdapter.PrDetailViewHolder aTarget, View aSource) {
        holder = aTarget;
        aTarget.layout = Utils.findRequiredViewAsType(aSource, R.id.item_layout, "field 'layout'", LinearLayout.class);
        aTarget.number = Utils.findRequiredViewAsType(aSource, R.id.item_no, "field 'number'", TextView.class);
        aTarget.desc = Utils.findRequiredViewAsType(aSource, R.id.item_desc, "field 'desc'", TextView.class);
        aTarget.total = Utils.findRequiredViewAsType(aSource, R.id.item_total, "field 'total'", TextView.class);

        // The rental section: a container plus its text fields, all filled for car_rental rows.
        aTarget.rental = Utils.findRequiredViewAsType(aSource, R.id.item_rental, "field 'rental'", LinearLayout.class);
        aTarget.rent_type = Utils.findRequiredViewAsType(aSource, R.id.item_rent_type, "field 'rent_type'", TextView.class);
        aTarget.rent_cc = Utils.findRequiredViewAsType(aSource, R.id.item_cost_center, "field 'rent_cc'", TextView.class);
        aTarget.rent_nopol = Utils.findRequiredViewAsType(aSource, R.id.item_police_no, "field 'rent_nopol'", TextView.class);
        aTarget.rent_year = Utils.findRequiredViewAsType(aSource, R.id.item_year, "field 'rent_year'", TextView.class);
        aTarget.rent_from = Utils.findRequiredViewAsType(aSource, R.id.item_start, "field 'rent_from'", TextView.class);
        aTarget.rent_to = Utils.findRequiredViewAsType(aSource, R.id.item_end, "field 'rent_to'", TextView.class);
        aTarget.rent_cond = Utils.findRequiredViewAsType(aSource, R.id.item_condition, "field 'rent_cond'", TextView.class);

        // The sip section: a container plus its text fields, all filled for sip rows.
        aTarget.sip = Utils.findRequiredViewAsType(aSource, R.id.item_sip, "field 'sip'", LinearLayout.class);
        aTarget.sip_id = Utils.findRequiredViewAsType(aSource, R.id.item_site_id, "field 'sip_id'", TextView.class);
        aTarget.sip_name = Utils.findRequiredViewAsType(aSource, R.id.item_site_name, "field 'sip_name'", TextView.class);
        aTarget.sip_loc = Utils.findRequiredViewAsType(aSource, R.id.item_site_loc, "field 'sip_loc'", TextView.class);
        aTarget.sip_sow = Utils.findRequiredViewAsType(aSource, R.id.item_sow, "field 'sip_sow'", TextView.class);
        aTarget.sip_from = Utils.findRequiredViewAsType(aSource, R.id.item_sip_start, "field 'sip_from'", TextView.class);
        aTarget.sip_to = Utils.findRequiredViewAsType(aSource, R.id.item_sip_end, "field 'sip_to'", TextView.class);
        aTarget.sip_lainnya = Utils.findRequiredViewAsType(aSource, R.id.item_other, "field 'sip_lainnya'", TextView.class);
    }

    @Override
    public void unbind() {
        PrDetailAdapter.PrDetailViewHolder holder = this.holder;
        // A second call to unbind throws here rather than silently nulling the fields of a holder
        // that is already cleared.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call hits the check above even
        // if nulling a field fails.
        this.holder = null;
        holder.layout = null;
        holder.number = null;
        holder.desc = null;
        holder.total = null;

        holder.rental = null;
        holder.rent_type = null;
        holder.rent_cc = null;
        holder.rent_nopol = null;
        holder.rent_year = null;
        holder.rent_from = null;
        holder.rent_to = null;
        holder.rent_cond = null;

        holder.sip = null;
        holder.sip_id = null;
        holder.sip_name = null;
        holder.sip_loc = null;
        holder.sip_sow = null;
        holder.sip_from = null;
        holder.sip_to = null;
        holder.sip_lainnya = null;
    }
}
