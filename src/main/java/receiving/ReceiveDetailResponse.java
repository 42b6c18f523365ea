package receiving;

import advance.AdvanceResponse;

import com.google.gson.annotations.SerializedName;

/**
 * One result entry of advanceclearance/detail-clearance; its android part is the request.
 */
public class ReceiveDetailResponse {
    @SerializedName("android")
    private AdvanceResponse data;

    public AdvanceResponse getData() {
        return data;
    }
}
