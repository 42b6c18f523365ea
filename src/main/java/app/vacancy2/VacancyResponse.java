package app.vacancy2;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Envelope holding status, code, message and a VacancyItem list; message and code have no getters.
 */
public class VacancyResponse {

    @c_2("status")
    @a_2
    private Boolean status;
    @c_2("status_code")
    @a_2
    private Integer statusCode;
    @c_2("message")
    @a_2
    private String message;
    @c_2("result")
    @a_2
    private List<VacancyItem> result = null;

    public List<VacancyItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
