package resignstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of resign/list-tracker: the user's own resignation requests, newest first, under
 * result[0].android.data.
 */
public class ResignTrackerResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("result")
    @Expose
    private List<Platform> result;

    public Boolean getStatus() {
        return status;
    }

    public List<Platform> getResult() {
        return result;
    }

    public static class Platform {
        @SerializedName("android")
        @Expose
        private Tracker android;

        public Tracker getAndroid() {
            return android;
        }
    }

    public static class Tracker {
        @SerializedName("data")
        @Expose
        private List<Request> data;

        public List<Request> getData() {
            return data;
        }
    }

    public static class Request {
        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("status")
        @Expose
        private String status;

        public Integer getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }
    }
}
