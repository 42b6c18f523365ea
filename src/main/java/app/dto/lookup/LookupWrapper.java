/*
 * Wraps one LookupData under the android key, next to an untyped angular list that Gson fills but
 * no getter returns.
 */
package app.dto.lookup;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LookupWrapper {

    @Expose
    @SerializedName("android")
    private LookupData android;

    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public LookupData getAndroid() {
        return android;
    }
}
