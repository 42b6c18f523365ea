/*
 * Holds the spm array of users; getSpm returns null when that key is absent.
 */
package spm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpmList {

    @SerializedName("spm")
    @Expose
    private List<SpmUser> spm;

    public List<SpmUser> getSpm() {
        return spm;
    }
}
