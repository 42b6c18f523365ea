package requeststatus;

import advance.AdvanceResponse;

import com.google.gson.annotations.SerializedName;

/**
 * One result entry of advanceclearance/detail-advance; its android part is the request.
 */
public class ItemDetailResponse {
    @SerializedName("android")
    private AdvanceResponse data;

    public AdvanceResponse getData() {
        return data;
    }
}
