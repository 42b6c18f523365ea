/*
 * Connects the fragment's @BindView fields and @OnClick methods to the inflated layout. The
 * constructor looks up each view by id, casts it, stores it on the fragment and attaches debounced
 * click listeners; both the date field and the justification_image view call onDateClick. unbind
 * undoes this by nulling the fragment's view fields and removing every listener.
 */
package net.pelnolia.mobile.features.main.home.justification.submit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class JustificationSubmitFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private JustificationSubmitFragment target;
    /**
     * The five click-bearing views are kept so unbind can remove their listeners.
     */
    private View dateView;
    private View submitView;
    private View pickDateView;
    private View pickImageView;
    private View pickOtherView;

    /**
     * ButterKnife's Utils lookups throw when a required id is missing or has the wrong type, and
     * the description string appears in that error.
     */
    public JustificationSubmitFragment_ViewBinding(final JustificationSubmitFragment t, View source) {
        target = t;
        t.note = Utils.findRequiredViewAsType(source, R.id.justification_note, "field 'note'", TextView.class);
        t.spinner = Utils.findRequiredViewAsType(source, R.id.justification_types, "field 'spinner'", Spinner.class);
        // The date view is looked up once and serves as both the justificationDate field and the
        // onDateClick source.
        View dateV = Utils.findRequiredView(source, R.id.justification_date, "field 'justificationDate' and method 'onDateClick'");
        t.justificationDate = Utils.castView(dateV, R.id.justification_date, "field 'justificationDate'", EditText.class);
        dateView = dateV;
        // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one is
        // handled, so a quick double tap opens only one picker.
        dateV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                t.onDateClick();
            }
        });
        t.justificationDescription = Utils.findRequiredViewAsType(source, R.id.justification_description, "field 'justificationDescription'", EditText.class);
        t.justificationFile = Utils.findRequiredViewAsType(source, R.id.justification_file, "field 'justificationFile'", EditText.class);
        t.images = Utils.findRequiredViewAsType(source, R.id.picture, "field 'images'", ImageView.class);
        t.other = Utils.findRequiredViewAsType(source, R.id.picture_other, "field 'other'", ImageView.class);
        t.imagesDone = Utils.findRequiredViewAsType(source, R.id.picture_show, "field 'imagesDone'", ImageView.class);
        t.otherDone = Utils.findRequiredViewAsType(source, R.id.picture_other_show, "field 'otherDone'", ImageView.class);
        t.fileNote = Utils.findRequiredViewAsType(source, R.id.file_note, "field 'fileNote'", TextView.class);
        t.dateAlert = Utils.findRequiredViewAsType(source, R.id.date_alert, "field 'dateAlert'", TextView.class);
        t.descriptionAlert = Utils.findRequiredViewAsType(source, R.id.desc_alert, "field 'descriptionAlert'", TextView.class);
        t.fileAlert = Utils.findRequiredViewAsType(source, R.id.file_alert, "field 'fileAlert'", TextView.class);
        // The submit button is both a field, enabled and dimmed by setFormValid, and the source of
        // onSubmitClick.
        View submitV = Utils.findRequiredView(source, R.id.justification_submit, "field 'justificationSubmit' and method 'onSubmitClick'");
        t.justificationSubmit = Utils.castView(submitV, R.id.justification_submit, "field 'justificationSubmit'", Button.class);
        submitView = submitV;
        submitV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                t.onSubmitClick();
            }
        });
        // justification_image is only a click target with no field, and it opens the same date
        // picker as the date field.
        pickDateView = Utils.findRequiredView(source, R.id.justification_image, "method 'onDateClick'");
        pickDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                t.onDateClick();
            }
        });
        // The two image icons route to onImageClick and onOtherClick, one for each image slot.
        pickImageView = Utils.findRequiredView(source, R.id.ic_image, "method 'onImageClick'");
        pickImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                t.onImageClick();
            }
        });
        pickOtherView = Utils.findRequiredView(source, R.id.ic_image_other, "method 'onOtherClick'");
        pickOtherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                t.onOtherClick();
            }
        });
    }

    /**
     * Throws IllegalStateException if called twice. Otherwise it clears the target first, then
     * every view field, then every listener.
     */
    @Override
    public void unbind() {
        JustificationSubmitFragment t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;

            t.note = null;
            t.spinner = null;
            t.justificationDate = null;
            t.justificationDescription = null;
            t.justificationFile = null;
            t.images = null;
            t.other = null;
            t.imagesDone = null;
            t.otherDone = null;
            t.fileNote = null;
            t.dateAlert = null;
            t.descriptionAlert = null;
            t.fileAlert = null;
            t.justificationSubmit = null;

            // Removing the listeners stops the views from keeping the fragment reachable after
            // unbinding.
            dateView.setOnClickListener(null);
            dateView = null;
            submitView.setOnClickListener(null);
            submitView = null;
            pickDateView.setOnClickListener(null);
            pickDateView = null;
            pickImageView.setOnClickListener(null);
            pickImageView = null;
            pickOtherView.setOnClickListener(null);
            pickOtherView = null;
        }
    }
}
