package app.voucher;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * result starts as null. getResult may return null as well as an empty list.
 */
public class VoucherListResponse {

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
    private List<VoucherPlatformConfig> result = null;

    public List<VoucherPlatformConfig> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
