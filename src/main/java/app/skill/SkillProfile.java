/*
 * Gson model that groups SkillDetail lists under eleven JSON keys, one getter per key. A list is
 * null, not empty, when its key is missing, so callers must check before iterating. The key
 * "comissioning" and the getter getComissioning share one spelling. Changing a SerializedName
 * string without a matching change in the JSON leaves that list null.
 */
package app.skill;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkillProfile {
    public List<SkillDetail> getComissioning() {
        return comissioning;
    }

    public List<SkillDetail> getDt() {
        return dt;
    }

    public List<SkillDetail> getOss() {
        return oss;
    }

    public List<SkillDetail> getProgramming() {
        return programming;
    }

    public List<SkillDetail> getRf() {
        return rf;
    }

    public List<SkillDetail> getRigger() {
        return rigger;
    }

    public List<SkillDetail> getRno() {
        return rno;
    }

    public List<SkillDetail> getRnp() {
        return rnp;
    }

    public List<SkillDetail> getTeamleader() {
        return teamleader;
    }

    public List<SkillDetail> getTnp() {
        return tnp;
    }

    public List<SkillDetail> getTools() {
        return tools;
    }

    /**
     * The SerializedName string, not the Java field name, decides which JSON key fills the list,
     * so fields can be renamed freely but the strings cannot.
     */
    @SerializedName("rigger")
    @Expose
    private List<SkillDetail> rigger;
    @SerializedName("dt")
    @Expose
    private List<SkillDetail> dt;
    @SerializedName("programming")
    @Expose
    private List<SkillDetail> programming;
    @SerializedName("oss")
    @Expose
    private List<SkillDetail> oss;
    @SerializedName("tools")
    @Expose
    private List<SkillDetail> tools;
    @SerializedName("teamleader")
    @Expose
    private List<SkillDetail> teamleader;
    @SerializedName("rf")
    @Expose
    private List<SkillDetail> rf;
    @SerializedName("rnp")
    @Expose
    private List<SkillDetail> rnp;
    @SerializedName("comissioning")
    @Expose
    private List<SkillDetail> comissioning;
    @SerializedName("rno")
    @Expose
    private List<SkillDetail> rno;
    @SerializedName("tnp")
    @Expose
    private List<SkillDetail> tnp;
}
