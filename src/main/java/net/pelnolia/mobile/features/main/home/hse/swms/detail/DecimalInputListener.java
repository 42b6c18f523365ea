/*
 * Receives the submit callback of the decimal input dialog and publishes a copy of the row's
 * TaskDetail whose decimal value is the trimmed text the user typed. Cancel and dismiss do
 * nothing, so the item stays as it was.
 */
package net.pelnolia.mobile.features.main.home.hse.swms.detail;

import android.widget.EditText;

import app.callback2.InputDialogListener;

import app.config2.TaskDetail;

import org.greenrobot.eventbus.EventBus;

class DecimalInputListener implements InputDialogListener {

    /**
     * Only its main-thread handler is used, so the event is posted 100 ms after submit instead of
     * inside the dialog callback.
     */
    final DetailSWMSAdapter adapter;
    /**
     * The row's item; every field of the copy except the decimal value is read from it when the
     * delayed post runs.
     */
    final TaskDetail taskDetail;

    DecimalInputListener(DetailSWMSAdapter adapter, TaskDetail taskDetail) {
        this.adapter = adapter;
        this.taskDetail = taskDetail;
    }

    @Override
    public void onSubmit(EditText editText) {
        adapter.handler.postDelayed(() -> {
            // No parsing happens: "1.5 " is stored as "1.5", and an empty field stores an empty
            // string.
            EventBus.getDefault().postSticky(new TaskDetail(taskDetail.getGroupChecklistId(), taskDetail.getTaskId(), taskDetail.getChecklistName(), taskDetail.getTitle(), taskDetail.getDescription(), taskDetail.getIsText(), taskDetail.getTextOption(),
                    taskDetail.getTextValue(), taskDetail.getIsNumber(), taskDetail.getNumberOption(), taskDetail.getNumberValue(),
                    taskDetail.getIsDecimal(), taskDetail.getDecimalOption(), editText.getText().toString().trim(), taskDetail.getIsDate(), taskDetail.getDateOption(),
                    taskDetail.getDateValue(), taskDetail.getIsBool(), taskDetail.getBoolOption(), taskDetail.getBoolValue(), taskDetail.getIsAttachment(),
                    taskDetail.getAttachmentOption(), taskDetail.getAttachmentValue(),
                    1, 0, 0, 0,
                    taskDetail.getIsPredefined(), taskDetail.getStatus(), taskDetail.getNote(), taskDetail.getLatitude(), taskDetail.getLongitude()));
        }, 100L);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss() {

    }
}
