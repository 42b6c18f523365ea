package app.response.master;

import java.util.List;

public class MasterResponse {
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
     * Initialised to null; getResult returns null unless populated, so guard before calling get.
     */
    @vb.a_2
    @vb.c_2("result")
    private List<MasterPlatform> result = null;

    public List<MasterPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
