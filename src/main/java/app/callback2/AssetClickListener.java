package app.callback2;

public interface AssetClickListener {
    void onAssetOpen(int id, String name, String route, String platform, String condition);

    void onAssetClick(int action, int id);

    /**
     * onAssetOpen and onAssetDetail both take several Strings in a fixed order that callers must
     * keep aligned.
     */
    void onAssetDetail(int id, String reference, String security, String devices);
}
