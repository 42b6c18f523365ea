package app.callback2;

public interface AssetRequestListener {
    void onAssetRequest(int id, int value, String item);
}
