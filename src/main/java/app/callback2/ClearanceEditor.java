package app.callback2;

public interface ClearanceEditor {
    /**
     * Argument order differs between methods: quantity comes before position here, but position
     * comes first in the others.
     */
    void onQuantityChanged(int quantity, int position);

    void onChargeChanged(int position, String charge, boolean taxable);

    void onClearanceEdited(int position, String note, int quantity, String charge, boolean taxable);
}
