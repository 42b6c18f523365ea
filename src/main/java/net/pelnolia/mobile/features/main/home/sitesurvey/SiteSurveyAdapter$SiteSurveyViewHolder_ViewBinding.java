/*
 * Wires one SiteSurveyAdapter row holder to its item layout. The constructor looks up ten views by
 * id, covering the text labels, the status badge, the flag strip and the download icon pair. It
 * writes them into the holder's fields and resolves four colors and four rounded-button drawables
 * from the item view's context. The adapter then only picks from these fields when binding. unbind
 * nulls the view fields and throws if called a second time.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SiteSurveyAdapter$SiteSurveyViewHolder_ViewBinding implements Unbinder {
    private SiteSurveyAdapter.SiteSurveyViewHolder target;

    public SiteSurveyAdapter$SiteSurveyViewHolder_ViewBinding(SiteSurveyAdapter.SiteSurveyViewHolder target, View source) {
        this.target = target;

        // A missing id or a wrong view class makes the lookup throw IllegalStateException, and the
        // quoted field description appears in the message.
        target.layout = Utils.findRequiredViewAsType(source, R.id.site_survey_layout, "field 'layout'", LinearLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.site_survey_name, "field 'name'", TextView.class);
        target.status_layout = Utils.findRequiredViewAsType(source, R.id.site_survey_status_layout, "field 'status_layout'", FrameLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.site_survey_status, "field 'status'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.site_survey_location, "field 'location'", TextView.class);
        target.id = Utils.findRequiredViewAsType(source, R.id.site_survey_id, "field 'id'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.site_survey_date, "field 'date'", TextView.class);
        // Both icons are looked up because the adapter toggles them as a pair: one marks a survey
        // still to download, the other one already downloaded.
        target.download = Utils.findRequiredViewAsType(source, R.id.site_survey_download, "field 'download'", ImageView.class);
        target.downloaded = Utils.findRequiredViewAsType(source, R.id.site_survey_downloaded, "field 'downloaded'", ImageView.class);
        // The flag is only recolored, so it stays a plain View with no type check.
        target.flag = Utils.findRequiredView(source, R.id.site_survey_flag, "field 'flag'");
        // Color ints and drawables are read once per holder here, so binding a row does no
        // resource lookups.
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
        SiteSurveyAdapter.SiteSurveyViewHolder target = this.target;
        // Nulling target before clearing the fields makes a repeated unbind fail immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are cleared; the resolved colors and drawables remain on the
        // holder.
        target.layout = null;
        target.name = null;
        target.status_layout = null;
        target.status = null;
        target.location = null;
        target.id = null;
        target.date = null;
        target.download = null;
        target.downloaded = null;
        target.flag = null;
    }
}
