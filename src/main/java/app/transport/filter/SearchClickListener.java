/*
 * Click listener that captures a fragment and its edit-mode widgets when it is built. On every
 * click it forwards all of them, plus the clicked view, to the static
 * FragmentTransportationHistory.onEditModeClick. It holds no logic of its own, and because every
 * field is final, each click passes on the same references that were fixed at construction.
 */
package app.transport.filter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.item.model.ItemDetails;

import net.pelnolia.mobile.features.main.home.transportprice.history.FragmentTransportationHistory;

public final class SearchClickListener implements View.OnClickListener {
    public final FragmentTransportationHistory fragment;
    public final EditText originInput;
    public final EditText destinationInput;
    public final EditText weightInput;
    public final EditText lengthInput;
    public final EditText widthInput;
    /**
     * Despite its name, this field is typed as ItemDetails rather than as a widget, and it is
     * passed through unchanged.
     */
    public final ItemDetails typeSpinner;
    public final Button   searchButton;
    public final Button   resetButton;
    public final Button   historyButton;
    public final Button   exportButton;

    public SearchClickListener(FragmentTransportationHistory fragment, EditText originInput, EditText destinationInput, EditText weightInput,
                        EditText lengthInput, EditText widthInput, ItemDetails typeSpinner, Button searchButton, Button resetButton,
                        Button historyButton, Button exportButton) {
        this.fragment = fragment; this.originInput = originInput; this.destinationInput = destinationInput; this.weightInput = weightInput;
        this.lengthInput = lengthInput; this.widthInput = widthInput; this.typeSpinner = typeSpinner;
        this.searchButton = searchButton; this.resetButton = resetButton; this.historyButton = historyButton; this.exportButton = exportButton;
    }

    @Override
    public final void onClick(View view) {
        // The captured fields go in constructor order, with the clicked view last. The handler is
        // static, so it gets everything it needs as arguments.
        FragmentTransportationHistory.onEditModeClick(
                fragment, originInput, destinationInput, weightInput, lengthInput, widthInput,
                typeSpinner, searchButton, resetButton, historyButton, exportButton, view);
    }
}
