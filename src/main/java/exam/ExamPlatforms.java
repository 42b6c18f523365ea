/*
 * Splits an exam result entry by platform key. getAndroid returns the section with its questions,
 * or null when "android" is absent.
 */
package exam;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamPlatforms {
    @Expose
    @SerializedName("android")
    private ExamSection android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public ExamSection getAndroid() {
        return android;
    }

}
