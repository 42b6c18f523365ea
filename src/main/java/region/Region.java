/*
 * Gson-mapped region entry: a code string under the key kode and a region name, each exposed by a
 * getter.
 */
package region;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Region {

    @SerializedName("kode")
    @Expose
    private String kode;
    @SerializedName("region")
    @Expose
    private String region;

    public String getKode() {
        return kode;
    }

    public String getRegion() {
        return region;
    }
}
