package app.callback2;

public interface HomeRequestListener {
    void onHomeRequest(String action, String route, String reference);
}
