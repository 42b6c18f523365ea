package listing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result item of the funds clearance attachment reply; the data sits under "android".
 */
public class ListingResultItem {

    @SerializedName("android")
    @Expose
    private ListingData android;

    public ListingData getAndroid() {
        return android;
    }
}
