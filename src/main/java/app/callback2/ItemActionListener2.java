package app.callback2;

import app.selection.SikaSelectableItem;

public interface ItemActionListener2 {
    void onCancel();

    void onClose();

    void onSubmit(SikaSelectableItem item);
}
