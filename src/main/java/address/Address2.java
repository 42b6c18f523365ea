/*
 * Gson model for one entry of the "data" array in an address listing, with each JSON key bound to
 * a field by @SerializedName and read through getters.
 */
package address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address2 {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Bound to the JSON key "alamat", so renaming the Java field does not affect parsing.
     */
    @SerializedName("alamat")
    @Expose
    private String address;
    @SerializedName("modified_at")
    @Expose
    private String modifiedAt;
    @SerializedName("status")
    @Expose
    private String status;

    public String getAddress() {
        return address;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public Integer getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
