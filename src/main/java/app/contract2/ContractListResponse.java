/*
 * Holds the contract list from the android branch; getData returns null when the data key is
 * missing, because the field starts as null.
 */
package app.contract2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractListResponse {

    @SerializedName("data")
    @Expose
    private List<Contract> data = null;

    public List<Contract> getData() {
        return data;
    }
}
