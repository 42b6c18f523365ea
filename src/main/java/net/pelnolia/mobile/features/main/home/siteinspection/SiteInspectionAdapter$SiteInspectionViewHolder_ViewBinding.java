/*
 * Wires one SiteInspectionAdapter row holder to its item layout. The constructor looks up each
 * view by id and writes it into the holder's fields. It also resolves four colors and four
 * rounded-button drawables once, from the item view's context. unbind clears only the view fields
 * and can succeed once per binding. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's binary name plus "_ViewBinding".
 */
package net.pelnolia.mobile.features.main.home.siteinspection;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SiteInspectionAdapter$SiteInspectionViewHolder_ViewBinding implements Unbinder {
    private SiteInspectionAdapter.SiteInspectionViewHolder target;

    public SiteInspectionAdapter$SiteInspectionViewHolder_ViewBinding(SiteInspectionAdapter.SiteInspectionViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException if the id is missing from the
        // inflated layout or the view has the wrong class. The quoted description, such as "field
        // 'layout'", becomes part of that error message.
        target.layout = Utils.findRequiredViewAsType(source, R.id.site_inspection_layout, "field 'layout'", LinearLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.site_inspection_name, "field 'name'", TextView.class);
        target.status_layout = Utils.findRequiredViewAsType(source, R.id.site_inspection_status_layout, "field 'status_layout'", FrameLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.site_inspection_status, "field 'status'", TextView.class);
        target.id = Utils.findRequiredViewAsType(source, R.id.site_inspection_id, "field 'id'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.site_inspection_date, "field 'date'", TextView.class);
        // The two flag strips are only recolored or hidden, so they stay plain Views and need no
        // cast.
        target.flag = Utils.findRequiredView(source, R.id.site_inspection_flag, "field 'flag'");
        target.reject_flag = Utils.findRequiredView(source, R.id.site_inspection_reject_flag, "field 'reject_flag'");
        target.reject = Utils.findRequiredViewAsType(source, R.id.site_inspection_reject, "field 'reject'", TextView.class);
        // Resolving colors and drawables here means onBindViewHolder only picks ready values from
        // the holder and does no resource lookups per bind.
        Context context = source.getContext();
        target.blue = ContextCompat.getColor(context, R.color.blue);
        target.red = ContextCompat.getColor(context, R.color.red);
        target.orange = ContextCompat.getColor(context, R.color.orange);
        target.green = ContextCompat.getColor(context, R.color.green);
        target.status_blue = ContextCompat.getDrawable(context, R.drawable.bg_rounded_button_blue);
        target.status_red = ContextCompat.getDrawable(context, R.drawable.bg_rounded_button_red);
        target.status_orange = ContextCompat.getDrawable(context, R.drawable.bg_rounded_button_orange);
        target.status_green = ContextCompat.getDrawable(context, R.drawable.bg_rounded_button_green);
    }

    @Override
    public void unbind() {
        SiteInspectionAdapter.SiteInspectionViewHolder target = this.target;
        // target is nulled before any field is touched, so a second unbind on the same binding
        // fails fast instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are dropped; the color ints and drawables stay on the holder.
        target.layout = null;
        target.name = null;
        target.status_layout = null;
        target.status = null;
        target.id = null;
        target.date = null;
        target.flag = null;
        target.reject_flag = null;
        target.reject = null;
    }
}
