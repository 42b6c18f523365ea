/*
 * Binds the views of PatrolActivity's layout into the activity's fields and wires four buttons to
 * its click handlers, then undoes both on unbind. The constructor looks up each view by id in the
 * given source view, writes it into the matching target field, and keeps its own references to the
 * four clickable views. unbind must run once, after construction: it nulls every field the
 * constructor set on the target and detaches the listeners through those stored references.
 */
package net.pelnolia.mobile.features.main.home.patrol;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

/**
 * Implements ButterKnife's Unbinder; an instance serves one activity and is single-use, since
 * unbind leaves it without a target.
 */
public class PatrolActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which sets it to null and uses that as
     * the sign that the bindings were already cleared.
     */
    private PatrolActivity target;

    /**
     * The four clickable views are kept here rather than read back from the target because only
     * the submit button has a target field, and even that field is nulled before the listeners are
     * removed.
     */
    private View submitView;
    private View startView;
    private View scanView;
    private View stopView;

    /**
     * Fields are filled in layout groups: header views, the title and description inputs with
     * their alert texts, ten image slots, then the buttons. Any id missing from source, or a view
     * of another type, makes the lookup throw, so the layout must contain all of them.
     */
    public PatrolActivity_ViewBinding(PatrolActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; after each block its value is also saved in the
        // matching field.
        View view;
        // The description string is used only in the exception message when the id is not found or
        // the view is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.reportToolbar, "field 'toolbar'", Toolbar.class);
        target.patrol_main_layout = Utils.findRequiredViewAsType(source, R.id.patrol_main_layout, "field 'patrol_main_layout'", LinearLayout.class);
        target.patrol_layout = Utils.findRequiredViewAsType(source, R.id.patrol_layout, "field 'patrol_layout'", LinearLayout.class);
        target.patrol_day = Utils.findRequiredViewAsType(source, R.id.patrol_day, "field 'patrol_day'", TextView.class);
        target.patrol_date = Utils.findRequiredViewAsType(source, R.id.patrol_date, "field 'patrol_date'", TextView.class);
        target.patrol_main_date = Utils.findRequiredViewAsType(source, R.id.patrol_main_date, "field 'patrol_main_date'", TextView.class);

        target.report_title = Utils.findRequiredViewAsType(source, R.id.report_title, "field 'report_title'", EditText.class);
        target.report_title_alert = Utils.findRequiredViewAsType(source, R.id.report_title_alert, "field 'report_title_alert'", TextView.class);
        target.report_description = Utils.findRequiredViewAsType(source, R.id.report_description, "field 'report_description'", EditText.class);
        target.report_description_alert = Utils.findRequiredViewAsType(source, R.id.report_description_alert, "field 'report_description_alert'", TextView.class);
        // Slot 1 binds only its image and remove icon; slots 2 to 10 each also bind a
        // RelativeLayout container before the image and remove icon.
        target.report_image1 = Utils.findRequiredViewAsType(source, R.id.report_image1, "field 'report_image1'", ImageView.class);
        target.report_remove_image1 = Utils.findRequiredViewAsType(source, R.id.report_remove_image1, "field 'report_remove_image1'", ImageView.class);

        target.layout_report_image2 = Utils.findRequiredViewAsType(source, R.id.layout_report_image2, "field 'layout_report_image2'", RelativeLayout.class);
        target.report_image2 = Utils.findRequiredViewAsType(source, R.id.report_image2, "field 'report_image2'", ImageView.class);
        target.report_remove_image2 = Utils.findRequiredViewAsType(source, R.id.report_remove_image2, "field 'report_remove_image2'", ImageView.class);

        target.layout_report_image3 = Utils.findRequiredViewAsType(source, R.id.layout_report_image3, "field 'layout_report_image3'", RelativeLayout.class);
        target.report_image3 = Utils.findRequiredViewAsType(source, R.id.report_image3, "field 'report_image3'", ImageView.class);
        target.report_remove_image3 = Utils.findRequiredViewAsType(source, R.id.report_remove_image3, "field 'report_remove_image3'", ImageView.class);

        target.layout_report_image4 = Utils.findRequiredViewAsType(source, R.id.layout_report_image4, "field 'layout_report_image4'", RelativeLayout.class);
        target.report_image4 = Utils.findRequiredViewAsType(source, R.id.report_image4, "field 'report_image4'", ImageView.class);
        target.report_remove_image4 = Utils.findRequiredViewAsType(source, R.id.report_remove_image4, "field 'report_remove_image4'", ImageView.class);

        target.layout_report_image5 = Utils.findRequiredViewAsType(source, R.id.layout_report_image5, "field 'layout_report_image5'", RelativeLayout.class);
        target.report_image5 = Utils.findRequiredViewAsType(source, R.id.report_image5, "field 'report_image5'", ImageView.class);
        target.report_remove_image5 = Utils.findRequiredViewAsType(source, R.id.report_remove_image5, "field 'report_remove_image5'", ImageView.class);

        target.layout_report_image6 = Utils.findRequiredViewAsType(source, R.id.layout_report_image6, "field 'layout_report_image6'", RelativeLayout.class);
        target.report_image6 = Utils.findRequiredViewAsType(source, R.id.report_image6, "field 'report_image6'", ImageView.class);
        target.report_remove_image6 = Utils.findRequiredViewAsType(source, R.id.report_remove_image6, "field 'report_remove_image6'", ImageView.class);

        target.layout_report_image7 = Utils.findRequiredViewAsType(source, R.id.layout_report_image7, "field 'layout_report_image7'", RelativeLayout.class);
        target.report_image7 = Utils.findRequiredViewAsType(source, R.id.report_image7, "field 'report_image7'", ImageView.class);
        target.report_remove_image7 = Utils.findRequiredViewAsType(source, R.id.report_remove_image7, "field 'report_remove_image7'", ImageView.class);

        target.layout_report_image8 = Utils.findRequiredViewAsType(source, R.id.layout_report_image8, "field 'layout_report_image8'", RelativeLayout.class);
        target.report_image8 = Utils.findRequiredViewAsType(source, R.id.report_image8, "field 'report_image8'", ImageView.class);
        target.report_remove_image8 = Utils.findRequiredViewAsType(source, R.id.report_remove_image8, "field 'report_remove_image8'", ImageView.class);

        target.layout_report_image9 = Utils.findRequiredViewAsType(source, R.id.layout_report_image9, "field 'layout_report_image9'", RelativeLayout.class);
        target.report_image9 = Utils.findRequiredViewAsType(source, R.id.report_image9, "field 'report_image9'", ImageView.class);
        target.report_remove_image9 = Utils.findRequiredViewAsType(source, R.id.report_remove_image9, "field 'report_remove_image9'", ImageView.class);

        target.layout_report_image10 = Utils.findRequiredViewAsType(source, R.id.layout_report_image10, "field 'layout_report_image10'", RelativeLayout.class);
        target.report_image10 = Utils.findRequiredViewAsType(source, R.id.report_image10, "field 'report_image10'", ImageView.class);
        target.report_remove_image10 = Utils.findRequiredViewAsType(source, R.id.report_remove_image10, "field 'report_remove_image10'", ImageView.class);

        // The submit button is both a field and a click target, so it is found once as a plain
        // View, cast to Button for the field, and the same View gets the listener.
        view = Utils.findRequiredView(source, R.id.report_submit, "field 'report_submit' and method 'onSubmitClick'");
        target.report_submit = Utils.castView(view, R.id.report_submit, "field 'report_submit'", Button.class);
        submitView = view;
        // DebouncingOnClickListener drops clicks that follow another in quick succession, so a
        // fast double tap reaches onSubmitClick once; the View passed to doClick is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the constructor's target parameter, not this.target, so it
                // would keep calling the activity after unbind nulls the field; that is why unbind
                // removes it.
                target.onSubmitClick();
            }
        });
        // The start, scan and stop buttons have no target field; only their handler is bound, and
        // the View is kept solely so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.patrol_start, "method 'onPatrolStartClick'");
        startView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPatrolStartClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.patrol_scan, "method 'onPatrolScanClick'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPatrolScanClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.patrol_stop, "method 'onPatrolStopClick'");
        stopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPatrolStopClick();
            }
        });
    }

    /**
     * Clears in a fixed order: the target reference first, then each target field the constructor
     * set, then the listeners.
     */
    @Override
    public void unbind() {
        PatrolActivity target = this.target;
        // A second call finds target null and throws, so unbind must be called exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All forty fields assigned in the constructor are nulled here in the same order; a field
        // added to the constructor must be added here too, or the activity keeps holding that view
        // after unbind.
        target.toolbar = null;
        target.patrol_main_layout = null;
        target.patrol_layout = null;
        target.patrol_day = null;
        target.patrol_date = null;
        target.patrol_main_date = null;
        target.report_title = null;
        target.report_title_alert = null;
        target.report_description = null;
        target.report_description_alert = null;
        target.report_image1 = null;
        target.report_remove_image1 = null;
        target.layout_report_image2 = null;
        target.report_image2 = null;
        target.report_remove_image2 = null;
        target.layout_report_image3 = null;
        target.report_image3 = null;
        target.report_remove_image3 = null;
        target.layout_report_image4 = null;
        target.report_image4 = null;
        target.report_remove_image4 = null;
        target.layout_report_image5 = null;
        target.report_image5 = null;
        target.report_remove_image5 = null;
        target.layout_report_image6 = null;
        target.report_image6 = null;
        target.report_remove_image6 = null;
        target.layout_report_image7 = null;
        target.report_image7 = null;
        target.report_remove_image7 = null;
        target.layout_report_image8 = null;
        target.report_image8 = null;
        target.report_remove_image8 = null;
        target.layout_report_image9 = null;
        target.report_image9 = null;
        target.report_remove_image9 = null;
        target.layout_report_image10 = null;
        target.report_image10 = null;
        target.report_remove_image10 = null;
        target.report_submit = null;

        // Removing each listener drops the anonymous class that holds the activity, and the stored
        // View is released next; since target.report_submit is already null, this relies on
        // submitView.
        submitView.setOnClickListener(null);
        submitView = null;
        startView.setOnClickListener(null);
        startView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        stopView.setOnClickListener(null);
        stopView = null;
    }
}
