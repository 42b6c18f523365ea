package app.news;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Envelope holding status, code, message and an ArticleItem list. Boxed getters return null when a
 * value is unset.
 */
public class ArticleResponse {

    @c_2("status")
    @a_2
    private Boolean status;
    @c_2("status_code")
    @a_2
    private Integer statusCode;
    @c_2("message")
    @a_2
    private String message;
    @c_2("result")
    @a_2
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
