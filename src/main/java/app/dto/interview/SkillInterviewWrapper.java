package app.dto.interview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkillInterviewWrapper {

    @SerializedName("obj_skill_interview")
    @Expose
    private List<SkillRecord> skillInterview;

    /**
     * Null, not empty, when "obj_skill_interview" is absent.
     */
    public List<SkillRecord> getSkillInterview() {
        return skillInterview;
    }

    /** The interview's skills, under the name the candidate detail screen reads them. */
    public List<SkillRecord> getSkills() {
        return getSkillInterview();
    }
}
