package interview;

import java.util.List;

import gson.Expose;
import gson.SerializedName;

public class InterviewerListResponse {
    /**
     * The JSON key is "interviewer" (singular) though it holds a list.
     */
    @Expose
    @SerializedName("interviewer")
    private List<Interviewer> interviewers;

    public List<Interviewer> getInterviewers() {
        return interviewers;
    }
}
