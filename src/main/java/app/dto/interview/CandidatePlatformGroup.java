/*
 * One result entry; its android part holds the interview detail, and the angular list is parsed
 * but has no getter.
 */
package app.dto.interview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CandidatePlatformGroup {

    @SerializedName("android")
    @Expose
    private InterviewDetail android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public InterviewDetail getAndroid() {
        return android;
    }
}
