/*
 * A single result item that splits the payload into the android interviewer list and an angular
 * list kept as untyped objects.
 */
package interview;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InterviewerResult {
    @Expose
    @SerializedName("android")
    private InterviewerListResponse android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public InterviewerListResponse getAndroid() {
        return android;
    }
}
