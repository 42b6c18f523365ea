package app.callback2;

public interface HseRequestListener {
    void onHseRequest(int position, String route, String data);
}
