/*
 * Picker view callbacks: close it, or show a chosen CarDetail and value.
 */
package app.picker;

import app.base.ProgressErrorView;
import model.CarDetail;

public interface PickerView extends ProgressErrorView {

    void closePicker();
    void showSelection(CarDetail item, String value);
}
