package app.api.response;

import app.json.JsonField;
import app.json.JsonKey;

import java.util.List;

public class PlatformInfo {
    @JsonField
    @JsonKey("android")
    private UserNameData android;
    @JsonField
    @JsonKey("angular")
    private List<Object> angular = null;

    public UserNameData getAndroid() {
        return android;
    }
}
