/*
 * Holds three integer figures read from "last_km", "sisa_bbm" and "efisiensi_km". Unlike most
 * payload classes here it has setters, so the app can change the values on the parsed object.
 */
package attachment2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelInfo {

    /**
     * All three fields are boxed Integer, so a missing key leaves null, and arithmetic on that
     * null throws NullPointerException.
     */
    @Expose
    @SerializedName("last_km")
    private Integer lastKm;
    @Expose
    @SerializedName("sisa_bbm")
    private Integer sisaBbm;
    @Expose
    @SerializedName("efisiensi_km")
    private Integer efisiensiKm;

    public Integer getEfisiensiKm() {
        return efisiensiKm;
    }

    public Integer getLastKm() {
        return lastKm;
    }

    public Integer getSisaBbm() {
        return sisaBbm;
    }

    public void setEfisiensiKm(Integer efisiensiKm) {
        this.efisiensiKm = efisiensiKm;
    }

    public void setLastKm(Integer lastKm) {
        this.lastKm = lastKm;
    }

    public void setSisaBbm(Integer sisaBbm) {
        this.sisaBbm = sisaBbm;
    }
}
