/*
 * Receives the result of the text input dialog for one AttachmentItem: cancel and dismiss leave
 * the value untouched, and confirm saves the entered text under the item's key through the
 * adapter's valueStore.
 */
package net.pelnolia.mobile.features.main.home.sip.advance.detail;

import android.widget.EditText;

import app.callback2.InputDialogListener;

import app.model2.AttachmentItem;

// Text dialog FIELD
class DetailAdvanceAdapter$TextChangeListener implements InputDialogListener {
        final DetailAdvanceAdapter adapter;
        final AttachmentItem item;

        DetailAdvanceAdapter$TextChangeListener(DetailAdvanceAdapter adapter, AttachmentItem item) {
                this.adapter = adapter;
                this.item = item;
        }

        @Override
        public void onCancel() {}

        @Override
        public void onDismiss() {}

        @Override
        public void onConfirm(EditText editText) {
                // Trimming means an entry of only spaces is stored as an empty string.
                String editTextStr = editText.getText().toString().trim();
                adapter.valueStore.onImageSaved(item.getKey(), editTextStr);
        }
}
