package app.callback2;

public interface AssetActionListener {
    void onAssetAction(int action, int position, int id);
}
