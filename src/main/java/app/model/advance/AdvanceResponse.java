package app.model.advance;

import java.util.List;

/**
 * Wrapper for the advance call; check getStatus before reading result, which starts null.
 */
public class AdvanceResponse {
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
    private List<AdvanceResult> result = null;

    public List<AdvanceResult> getResult() {
        return result;
    }

    /**
     * Boolean, so it may be null; unboxing null in a condition throws.
     */
    public Boolean getStatus() {
        return status;
    }
}
