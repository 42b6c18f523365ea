package summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result item of the profile summary reply; the details sit under "android".
 */
public class SummaryDetailResponse {

    @SerializedName("android")
    @Expose
    private Details android;

    public Details getDetails() {
        return android;
    }

    /**
     * The employee's work location and phone number.
     */
    public static class Details {

        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("phone")
        @Expose
        private String phone;

        public String getLocation() {
            return location;
        }

        public String getPhone() {
            return phone;
        }
    }
}
