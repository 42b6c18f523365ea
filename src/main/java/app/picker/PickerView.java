package app.picker;

import app.base.ProgressErrorView;
import app.selection.SelectionItem;

public interface PickerView extends ProgressErrorView {

    void closePicker();
    void showSelection(SelectionItem item, String value);
}
