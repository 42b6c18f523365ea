/*
 * One result entry of the contract reply: android wraps the contract list, and angular is kept as
 * an untyped list.
 */
package app.contract2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
