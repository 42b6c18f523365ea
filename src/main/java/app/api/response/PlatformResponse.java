package app.api.response;

import app.json.JsonField;
import app.json.JsonKey;

import java.util.List;

public class PlatformResponse {

    @JsonField
    @JsonKey("status")
    private Boolean status;
    @JsonField
    @JsonKey("status_code")
    private Integer statusCode;
    @JsonField
    @JsonKey("message")
    private String message;
    @JsonField
    @JsonKey("result")
    private List<PlatformInfo> result = null;

    public String getMessage() {
        return message;
    }

    public List<PlatformInfo> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
