/*
 * Holds one report result; only the "android" part, a ReportListResponse, has a getter, while
 * "angular" is parsed into untyped objects.
 */
package report2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportResult {

    @Expose()
    @SerializedName("android")
    private ReportListResponse android;

    @Expose()
    @SerializedName("angular")
    private List<Object> angular = null;

    public ReportListResponse getAndroid() {
        return android;
    }
}
