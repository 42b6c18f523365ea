/*
 * Holds a card's code and expiry as Gson decodes them from JSON, mapping snake_case keys onto
 * fields. It has getters and no setters, so its values come only from deserialization.
 */
package app.card.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardInfo {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("expired_date_month")
    @Expose
    private String expiredDateMonth;

    /**
     * The expiry year is a boxed Integer while the month is a String, so a missing year key leaves
     * null rather than zero.
     */
    @SerializedName("expired_date_year")
    @Expose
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
