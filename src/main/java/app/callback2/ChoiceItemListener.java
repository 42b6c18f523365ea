/*
 * A choice dialog reports cancel, close, or the submitted ChoiceItem.
 */
package app.callback2;

import app.choice.ChoiceItem;

public interface ChoiceItemListener {
    void onCancel();

    void onClose();

    void onSubmit(ChoiceItem item);
}
