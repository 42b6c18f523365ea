package app.contract2;

import java.util.List;

import app.json.Expose;
import app.json.SerializedName;

public class ContractPlatform {

    @SerializedName("android")
    @Expose
    private ContractListResponse android;

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public ContractListResponse getAndroid() {
        return android;
    }
}
