package app.contract2;

import java.util.List;

import app.json.Expose;
import app.json.SerializedName;

public class ContractListResponse {

    @SerializedName("data")
    @Expose
    private List<Contract> data = null;

    public List<Contract> getData() {
        return data;
    }
}
