package app.vacancy.list;

import java.util.List;

public class VacancyResponse {

    @vb.c_2("status")
    @vb.a_2
    private Boolean status;
    @vb.c_2("status_code")
    @vb.a_2
    private Integer statusCode;
    @vb.c_2("message")
    @vb.a_2
    private String message;
    @vb.c_2("result")
    @vb.a_2
    private List<VacancyWrapper> result = null;

    public List<VacancyWrapper> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
