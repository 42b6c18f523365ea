/*
 * Binds one row of UploadSiteSurveyAdapter. The filename and status texts, the status frame and
 * the flag view are found by id in the row. Colors and status drawables are resolved from the
 * row's context. onBindViewHolder then picks among these values to paint the row. unbind() clears
 * only the four view fields, so the colors and drawables stay set on the holder.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.upload;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class UploadSiteSurveyAdapter$UploadSiteSurveyViewHolder_ViewBinding implements Unbinder {
    private UploadSiteSurveyAdapter.UploadSiteSurveyViewHolder target;

    public UploadSiteSurveyAdapter$UploadSiteSurveyViewHolder_ViewBinding(
            UploadSiteSurveyAdapter.UploadSiteSurveyViewHolder target, View source) {
        this.target = target;

        target.filename = Utils.findRequiredViewAsType(source, R.id.upload_filename, "field 'filename'", TextView.class);
        target.status_layout = Utils.findRequiredViewAsType(source, R.id.upload_status_layout, "field 'status_layout'", FrameLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.upload_status, "field 'status'", TextView.class);
        // Kept as a plain View because only its background color is changed.
        target.flag = Utils.findRequiredView(source, R.id.upload_flag, "field 'flag'");

        // Resources are resolved through the row's own context, so drawables follow that context's
        // theme.
        Context context = source.getContext();
        target.grey = ContextCompat.getColor(context, R.color.grey);
        target.white = ContextCompat.getColor(context, R.color.white);
        target.blue = ContextCompat.getColor(context, R.color.blue);
        target.red = ContextCompat.getColor(context, R.color.apple_red);
        target.status_grey = ContextCompat.getDrawable(context, R.drawable.status_grey);
        target.status_blue = ContextCompat.getDrawable(context, R.drawable.status_blue);
        target.status_red = ContextCompat.getDrawable(context, R.drawable.status_red);
    }

    @Override
    public void unbind() {
        UploadSiteSurveyAdapter.UploadSiteSurveyViewHolder target = this.target;
        // Throws on a second call because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filename = null;
        target.status_layout = null;
        target.status = null;
        target.flag = null;
    }
}
