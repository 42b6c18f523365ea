/*
 * Receives the result of the number input dialog for one AttachmentItem: cancel and dismiss do
 * nothing, and confirm passes the item's key and the entered number to the adapter's valueStore.
 */
package net.pelnolia.mobile.features.main.home.sip.advance.detail;

import android.widget.EditText;

import app.callback2.InputDialogListener;

import app.model2.AttachmentItem;

import app.util.ThousandSeparatorWatcher;

// Number dialog FIELD
class DetailAdvanceAdapter$NumberChangeListener implements InputDialogListener {
        final DetailAdvanceAdapter adapter;
        final AttachmentItem item;

        DetailAdvanceAdapter$NumberChangeListener(DetailAdvanceAdapter adapter, AttachmentItem item) {
                this.adapter = adapter;
                this.item = item;
        }

        @Override
        public void onCancel() {}

        @Override
        public void onDismiss() {}

        @Override
        public void onConfirm(EditText editText) {
                // Dots are stripped from the typed text before saving, so the displayed grouping
                // is not stored.
                String editTextStr = ThousandSeparatorWatcher.stripDots(editText.getText().toString());
                adapter.valueStore.onImageSaved(item.getKey(), editTextStr);
        }
}
