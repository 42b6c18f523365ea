/*
 * Receives the result of the text input dialog for one item. On confirm, it reports the text,
 * trimmed of surrounding whitespace, to the adapter's editor under the item's key; opening and
 * cancelling do nothing.
 */
package net.pelnolia.mobile.features.main.myapproval.sipclearance.detail;

import android.widget.EditText;

import app.callback2.InputDialogListener;

import app.model2.AttachmentItem;

class PlainTextListener implements InputDialogListener {
	final DetailSIPClearanceRequestAdapter adapter;
	final AttachmentItem attachment;

	PlainTextListener(DetailSIPClearanceRequestAdapter adapter, AttachmentItem attachment) {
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
		// A blank entry is reported as an empty string after trimming, and the item itself is left
		// unchanged.
		adapter.editor.onFieldValueChanged(attachment.getKey(), editText.getText().toString().trim());
	}
}
