package app.response.vacancy;

import java.util.List;

public class VacancyResponse {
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
     * Null unless populated; each element wraps a per-platform payload reached through getAndroid.
     */
    @vb.a_2
    @vb.c_2("result")
    private List<VacancyPlatform> result = null;

    public String getMessage() {
        return message;
    }

    public List<VacancyPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
