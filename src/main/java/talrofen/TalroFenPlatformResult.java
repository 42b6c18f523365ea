/*
 * One result element of TalroFenResponse: "android" carries the TalroFenDetail returned by
 * getPlatform, and "angular" is read as a list of untyped values.
 */
package talrofen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TalroFenPlatformResult {

    @SerializedName("angular")
    @Expose
    private List<Object> frameworks = null;
    @SerializedName("android")
    @Expose
    private TalroFenDetail platform;

    public TalroFenDetail getPlatform() {
        return platform;
    }
}
