package app.response.template;

public class TemplateResponse {
    @vb.a_2
    @vb.c_2("status")
    private Boolean status;

    @vb.a_2
    @vb.c_2("status_code")
    private Integer statusCode;

    @vb.a_2
    @vb.c_2("message")
    private String message;

    /**
     * A single TemplateList, not a list of platform wrappers like the other responses.
     */
    @vb.a_2
    @vb.c_2("result")
    private TemplateList result;

    public TemplateList getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
