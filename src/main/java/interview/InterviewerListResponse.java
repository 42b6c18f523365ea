/*
 * Gson wrapper that maps the JSON array under the key interviewer to a list of interviewer
 * entries.
 */
package interview;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InterviewerListResponse {
    @Expose
    @SerializedName("interviewer")
    private List<Interviewer> interviewers;

    public List<Interviewer> getInterviewers() {
        return interviewers;
    }
}
