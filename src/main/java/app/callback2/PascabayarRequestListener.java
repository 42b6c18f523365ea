package app.callback2;

public interface PascabayarRequestListener {
    void onPascabayarRequest(String action, String igloo, String photo, String data, String request);
}
