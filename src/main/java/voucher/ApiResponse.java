package voucher;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class ApiResponse {

    @c_2("status")
    @a_2
    private Boolean success;

    @c_2("status_code")
    @a_2
    private Integer statusCode;

    @c_2("message")
    @a_2
    private String message;

    @c_2("result")
    @a_2
    private List<ResponseData> result = null;

    public List<ResponseData> getResult() {
        return result;
    }

    public Boolean getSuccess() {
        return success;
    }
}
