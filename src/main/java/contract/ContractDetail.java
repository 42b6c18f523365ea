package contract;

import com.google.gson.annotations.SerializedName;

/**
 * One result entry of contract-ext/detail-approval; its android part is the contract.
 */
public class ContractDetail {
    @SerializedName("android")
    private ContractResponse result;

    public ContractResponse getResult() {
        return result;
    }
}
