package requeststatus;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of advanceclearance/detail-advance.
 */
public class ItemListResponse {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("status_code")
    private Integer statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private List<ItemDetailResponse> result;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ItemDetailResponse> getResult() {
        return result;
    }
}
