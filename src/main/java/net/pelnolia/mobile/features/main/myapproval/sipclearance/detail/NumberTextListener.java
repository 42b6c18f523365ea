/*
 * Receives the result of the number input dialog for one item. On confirm, it passes the entered
 * text through ThousandSeparatorWatcher.stripDots and reports it to the adapter's editor under the
 * item's key. Opening and cancelling the dialog change nothing.
 */
package net.pelnolia.mobile.features.main.myapproval.sipclearance.detail;

import android.widget.EditText;

import app.callback2.InputDialogListener;

import app.model2.AttachmentItem;

import app.util.ThousandSeparatorWatcher;

class NumberTextListener implements InputDialogListener {
	final DetailSIPClearanceRequestAdapter adapter;
	final AttachmentItem attachment;

	NumberTextListener(DetailSIPClearanceRequestAdapter adapter, AttachmentItem attachment) {
		this.adapter = adapter;
		this.attachment = attachment;
	}

	@Override
	public void onOpen() {
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onConfirm(EditText editText) {
		// The item and the list are not changed here. The row shows the new value only after
		// updateItemValue receives it.
		adapter.editor.onFieldValueChanged(attachment.getKey(), ThousandSeparatorWatcher.stripDots(editText.getText().toString()));
	}
}
