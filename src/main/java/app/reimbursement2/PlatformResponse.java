package app.reimbursement2;

import java.util.List;

import json.JsonField;
import json.JsonName;

public class PlatformResponse {

    @JsonName("status")
    @JsonField
    private Boolean success;

    @JsonName("status_code")
    @JsonField
    private Integer statusCode;

    @JsonName("message")
    @JsonField
    private String message;

    @JsonName("result")
    @JsonField
    private List<PlatformInfo> result = null;

    public List<PlatformInfo> getResult() {
        return result;
    }

    public Boolean getSuccess() {
        return success;
    }

}
