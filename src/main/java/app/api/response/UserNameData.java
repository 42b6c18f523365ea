package app.api.response;

import app.json.JsonField;
import app.json.JsonKey;

public class UserNameData {

    @JsonField
    @JsonKey("username")
    private String userName;

    public String getUserName() {
        return userName;
    }
}
