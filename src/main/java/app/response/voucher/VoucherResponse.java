package app.response.voucher;

/**
 * Envelope for a voucher result; statusCode has no getter, so callers read status, message and
 * result.
 */
public class VoucherResponse {
    @vb.a_2
    @vb.c_2("status")
    private Boolean status;

    @vb.a_2
    @vb.c_2("status_code")
    private Integer statusCode;

    @vb.a_2
    @vb.c_2("message")
    private String message;

    @vb.a_2
    @vb.c_2("result")
    private VoucherResult result;

    public String getMessage() {
        return message;
    }

    public VoucherResult getResult() {
        return result;
    }

    /**
     * May be null; unboxing a null Boolean throws NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }
}
