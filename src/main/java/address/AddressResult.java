/*
 * Gson wrapper for one result element: the "android" key holds the AddressListResponse returned by
 * getPlatform, while "angular" is kept as an untyped Object.
 */
package address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressResult {

    @SerializedName("angular")
    @Expose
    private Object frameworks = null;
    @SerializedName("android")
    @Expose
    private AddressListResponse platform;

    public AddressListResponse getPlatform() {
        return platform;
    }
}
