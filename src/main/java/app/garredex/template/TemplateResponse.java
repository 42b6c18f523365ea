package app.garredex.template;

import vb.a_2;
import vb.c_2;

public class TemplateResponse {
    @a_2
    @c_2("status")
    private Boolean status;

    @c_2("status_code")
    @a_2
    private Integer statusCode;

    @c_2("message")
    @a_2
    private String message;

    @c_2("result")
    @a_2
    private TemplateList result;

    public TemplateList getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
