/*
 * Reply carrying articles: status, message and result are readable, and status_code is not. Each
 * result item yields at most one article through getAndroid(), which is null if absent.
 */
package app.news;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticleResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<ArticleItem> result = null;

    public String getMessage() {
        return message;
    }

    public List<ArticleItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
