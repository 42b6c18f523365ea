/*
 * Handles the input dialog for one checklist row's whole-number field. Cancel and dismiss do
 * nothing. Confirm schedules a copy of the row's TaskDetail on the adapter's main-thread handler,
 * with the trimmed entry as numberValue, and posts that copy as a sticky EventBus event.
 */
package net.pelnolia.mobile.features.main.home.hse.checklist.detail;

import android.widget.EditText;

import app.callback2.InputDialogListener;

import app.config2.TaskDetail;

import org.greenrobot.eventbus.EventBus;

class NumberEntryListener implements InputDialogListener {
    final DetailSafetyAdapter owner;
    final TaskDetail taskDetail;

    NumberEntryListener(DetailSafetyAdapter owner, TaskDetail taskDetail) {
        this.owner = owner;
        this.taskDetail = taskDetail;
    }

    @Override
    public void onCancel() { /* noop */ }

    @Override
    public void onDismiss() { /* noop */ }

    @Override
    public void onConfirm(final EditText input) {
        // The EditText is read when the runnable runs, 100 ms after confirm, so the text it holds
        // at that moment is what gets saved.
        owner.handler.postDelayed(() -> saveNumberValue(taskDetail, input), 100);
    }

    private static void saveNumberValue(TaskDetail task, EditText input) {
        // Only numberValue changes, e.g. " 42 " becomes "42"; maxValue is copied, not compared.
        TaskDetail _u_data_update = new TaskDetail(
                task.itemId(), task.checklistId(), task.itemCode(),
                task.title(), task.message(), task.textEnabled(),
                task.required(), task.textValue(),
                task.numberEnabledFlag(), task.maxValue(), input.getText().toString().trim(),
                task.decimalEnabled(), task.decimalUnit(), task.decimalValue(),
                task.dateEnabled(), task.dateFormat(), task.dateValue(),
                task.boolEnabled(), task.boolUnit(), task.boolValue(),
                task.attachmentEnabled(), task.attachmentRequired(), task.attachmentPath(),
                1, 0, 0, 0, task.predefinedEnabled(),
                task.status(), task.approver(), task.latitude(), task.longitude()
        );
        EventBus.getDefault().postSticky(_u_data_update);
    }
}
