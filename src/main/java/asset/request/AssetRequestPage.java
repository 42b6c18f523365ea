package asset.request;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The JSON key "row" fills rows. total is taken as sent and is not derived from the size of either
 * list.
 */
public class AssetRequestPage {
    @Expose
    @SerializedName("row")
    private List<AssetRow> rows;
    @Expose
    @SerializedName("arr_request_asset")
    private List<AssetRequest> arrRequestAsset;
    @Expose
    @SerializedName("total")
    private Integer total;

    public List<AssetRow> getRows() {
        return rows;
    }

    public List<AssetRequest> getArrRequestAsset() {
        return arrRequestAsset;
    }

    public Integer getTotal() {
        return total;
    }

    /** The rows, under the name the request list reads them. */
    public List<AssetRow> getItems() {
        return rows;
    }

    /** The total the server sent, as the request list reads it. */
    public Integer getItemCount() {
        return total;
    }

    /** The total the server sent, as the cart reads it. */
    public Integer getStatusCode() {
        return total;
    }
}
