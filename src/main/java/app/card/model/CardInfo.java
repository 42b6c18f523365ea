package app.card.model;

import json.JsonField;
import json.JsonName;

public class CardInfo {

    @JsonName("code")
    @JsonField
    private String code;

    @JsonName("expired_date_month")
    @JsonField
    private String expiredDateMonth;

    @JsonName("expired_date_year")
    @JsonField
    private Integer expiredDateYear;

    public String getCode() {
        return code;
    }

    public String getExpiredDateMonth() {
        return expiredDateMonth;
    }

    public Integer getExpiredDateYear() {
        return expiredDateYear;
    }

}
