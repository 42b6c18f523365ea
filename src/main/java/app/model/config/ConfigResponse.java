package app.model.config;

import java.util.List;

public class ConfigResponse {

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
     * result starts null and is a list; check getStatus before indexing it.
     */
    @vb.c_2("result")
    @vb.a_2
    private List<ConfigResult> result = null;

    public List<ConfigResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
