/*
 * Two requirement flags from the server, kept as Integer so that an absent key stays null rather
 * than 0. Callers must handle null before unboxing.
 */
package app.requirement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Requirement {
    @SerializedName("require_photo")
    @Expose
    private Integer requirePhoto;
    @SerializedName("require_proof")
    @Expose
    private Integer requireProof;

    public Integer getRequirePhoto() {
        return requirePhoto;
    }

    public Integer getRequireProof() {
        return requireProof;
    }
}
