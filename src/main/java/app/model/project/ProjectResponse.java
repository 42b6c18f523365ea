package app.model.project;

public class ProjectResponse {
    @vb.c_2("status")
    @vb.a_2
    private Boolean status;
    @vb.c_2("status_code")
    @vb.a_2
    private Integer statusCode;
    @vb.c_2("message")
    @vb.a_2
    private String message;
    /**
     * Unlike the other responses, result here is a single object, not a list.
     */
    @vb.c_2("result")
    @vb.a_2
    private ProjectResult result;

    public ProjectResult getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
