package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The detail of one car of the car monitoring history, under "info".
 */
public class CarDetail {

    @SerializedName("info")
    @Expose
    private Info info;

    public Info getInfo() {
        return info;
    }

    /**
     * The car: its police number, driver and driver's phone, mileage, status and a description.
     */
    public static class Info {

        @SerializedName("nopol")
        @Expose
        private String nopol;
        @SerializedName("driver")
        @Expose
        private String driver;
        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("km")
        @Expose
        private String km;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("description")
        @Expose
        private String description;

        public String getNopol() {
            return nopol;
        }

        public String getDriver() {
            return driver;
        }

        public String getPhone() {
            return phone;
        }

        public String getKm() {
            return km;
        }

        public String getStatus() {
            return status;
        }

        public String getDescription() {
            return description;
        }
    }
}
