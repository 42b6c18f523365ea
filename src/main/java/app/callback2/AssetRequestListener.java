package app.callback2;

/**
 * A row of the asset request list asks to add its asset to the cart: its position, the asset id
 * and its tag code.
 */
public interface AssetRequestListener {
    void requestAsset(int position, int id, String tagCode);
}
