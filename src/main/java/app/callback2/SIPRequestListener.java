package app.callback2;

public interface SIPRequestListener {
    void onSipRequest(String route, String value, String action);
}
