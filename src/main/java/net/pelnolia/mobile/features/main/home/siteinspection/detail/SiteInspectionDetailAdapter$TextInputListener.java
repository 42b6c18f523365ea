/*
 * Turns a submitted input-dialog value into an EventBus event for the site-inspection list. On
 * submit it schedules, on the adapter's main-thread handler, a post of a copy of the row's
 * ConfigBundle. In that copy the ninth constructor argument holds the trimmed dialog text. That
 * slot is read with getLabel(), which the same row's spinner and engineer fields also use.
 */
package net.pelnolia.mobile.features.main.home.siteinspection.detail;

import android.widget.EditText;

import app.callback2.InputDialogListener;

import app.config2.ConfigBundle;

import org.greenrobot.eventbus.EventBus;

class SiteInspectionDetailAdapter$TextInputListener
        implements InputDialogListener {
    final SiteInspectionDetailAdapter adapter;

    final ConfigBundle config;

    private static void saveTextValue(ConfigBundle data, EditText editText) {
        // Every other slot is copied from data except the literals 1, 0, 0, 0 in arguments 25 to
        // 28. The text is taken from the EditText only when the delayed task runs.
        EventBus.getDefault().post(new ConfigBundle(data.getSequence(), data.getPriority(), data.getTypeCode(), data.getTitle(), data.getSummary(),
                data.getCategory(), data.getQuantity(), data.getLimit(), editText.getText().toString().trim(), data.getRank(), data.getFlags(),
                data.getNote(), data.getOffset(), data.getSize(), data.getDescription(), data.getWidth(), data.getHeight(), data.getTag(), data.getStart(),
                data.getEnd(), data.getStep(), data.getWeight(), data.getScore(), data.getDetail(), 1,
                0, 0, 0, data.getDepth(), data.getHeader(), data.getFooter(), data.getPrefix(),
                data.getSuffix(), data.getCaption(), data.getCode()));
    }

    SiteInspectionDetailAdapter$TextInputListener(SiteInspectionDetailAdapter adapter, ConfigBundle config) {
        this.adapter = adapter;
        this.config = config;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onInputInvalid() {
    }

    /**
     * Only this callback stores anything. onCancelled() and onInputInvalid() do nothing.
     */
    @Override
    public void onTextSubmitted(EditText e) {
        // The 100 ms delay on the main-looper handler makes the post run after this callback has
        // returned.
        adapter.handler.postDelayed(() -> saveTextValue(config, e), 100L);
    }
}
