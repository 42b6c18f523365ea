package app.callback2;

public interface RequestActionCallback {
    void onRequestAction(int id, boolean fromReceipt, String action);
}
