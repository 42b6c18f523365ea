package clearance;

import java.util.List;
import vb.a_2;
import vb.c_2;

public class ClearanceResponse {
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
    private List<ClearanceResultItem> result = null;

    /**
     * May return null, since result starts as null and is not assigned here.
     */
    public List<ClearanceResultItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
