/*
 * Gson model for one entry of a profile reply: the profile data, a token string, and two lists of
 * id records under keys "other" and "additional". The lists start null and stay null when their
 * keys are missing.
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResult {

    @Expose()
    @SerializedName("other")
    private List<IdRecord> other = null;

    @Expose()
    @SerializedName("additional")
    private List<IdRecord> additional = null;

    @Expose()
    @SerializedName("token")
    private String token;

    @Expose()
    @SerializedName("data")
    private Profile data;

    public List<IdRecord> getAdditional() {
        return additional;
    }

    public Profile getData() {
        return data;
    }

    public List<IdRecord> getOther() {
        return other;
    }

    public String getToken() {
        return token;
    }
}
