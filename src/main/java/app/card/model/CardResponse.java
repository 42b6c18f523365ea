/*
 * Wraps a card lookup reply: a status flag, a status code, a message and a nested CardInfo under
 * "result", all filled by Gson.
 */
package app.card.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardResponse {

    /**
     * The JSON key "status" fills the field success, and getSuccess returns null when that key is
     * absent.
     */
    @SerializedName("status")
    @Expose
    private Boolean success;

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("result")
    @Expose
    private CardInfo result;

    public CardInfo getResult() {
        return result;
    }

    public Boolean getSuccess() {
        return success;
    }

}
