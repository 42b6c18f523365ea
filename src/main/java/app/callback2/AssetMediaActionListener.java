package app.callback2;

public interface AssetMediaActionListener {

    /**
     * position is a boxed Integer; unboxing a null into an int throws NullPointerException.
     */
    void onAssetMedia(Integer position);
}
