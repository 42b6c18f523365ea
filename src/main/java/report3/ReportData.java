/*
 * Gson maps android to a single ReportRecord in platform; the angular array is parsed into
 * frameworks and not read.
 */
package report3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportData {

    @SerializedName("android")
    @Expose
    private ReportRecord platform;
    @SerializedName("angular")
    @Expose
    private List<Object> frameworks = null;

    public ReportRecord getPlatform() {
        return platform;
    }
}
