package app.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One article. id is boxed, so getId returns null rather than zero when it is unset.
 */
public class Article {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;

    public String getContent() {
        return content;
    }

    public Integer getId() {
        return id;
    }

    /** The article's id, under the name the resignation form reads it (the agreement it signs). */
    public int getStatusCode() {
        return id == null ? 0 : id;
    }

    public String getTitle() {
        return title;
    }
}
