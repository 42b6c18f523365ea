/*
 * Gson holder for the "data" array of Address2 entries; getData returns null when that key is
 * absent.
 */
package address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressListResponse {

    @SerializedName("data")
    @Expose
    private List<Address2> data;

    public List<Address2> getData() {
        return data;
    }

}
