package app.card.model;

import json.JsonField;
import json.JsonName;

public class CardResponse {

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
    private CardInfo result;

    public CardInfo getResult() {
        return result;
    }

    public Boolean getSuccess() {
        return success;
    }

}
