package app.callback2;

public interface DateSelectionCallback {
    void onDateSelected(int field, String value);
}
