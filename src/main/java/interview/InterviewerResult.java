package interview;

import java.util.List;

import gson.Expose;
import gson.SerializedName;

public class InterviewerResult {
    @Expose
    @SerializedName("android")
    private InterviewerListResponse android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    /**
     * Null when the "android" key is absent from the result item.
     */
    public InterviewerListResponse getAndroid() {
        return android;
    }
}
