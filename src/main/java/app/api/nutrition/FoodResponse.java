package app.api.nutrition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import region.Region;

/**
 * The reply to the region list request: a status flag and the regions under "result".
 */
public class FoodResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private Result result;

    public Boolean getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    /**
     * The regions to choose from.
     */
    public static class Result {

        @SerializedName("items")
        @Expose
        private List<Region> items = null;

        public List<Region> getItems() {
            return items;
        }
    }
}
