package app.callback2;

/**
 * One row-tap listener shared by several lists; each list calls the one method its screen
 * implements (an asset's media, a request's detail, an invoice, an asset of a receipt).
 */
public interface AssetMediaActionListener {

    /**
     * position is a boxed Integer; unboxing a null into an int throws NullPointerException.
     */
    default void onStatusSelected(Integer position) {
    }

    default void openDetail(Integer id) {
    }

    default void onInvoiceSelected(Integer id) {
    }

    default void openAssetDetail(Integer id) {
    }

    default void onAssetSelected(Integer id) {
    }
}
