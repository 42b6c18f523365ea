package app.net.code;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One element of the code result list. Its "android" object is parsed as CodeInfo, and its
 * "angular" array is kept as untyped objects.
 */
public class CodeResult {

    @SerializedName("android")
    @Expose
    private CodeInfo android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public CodeInfo getAndroid() {
        return android;
    }
}
