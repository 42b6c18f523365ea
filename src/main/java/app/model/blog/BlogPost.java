/*
 * Gson model of one blog post. Each private field is filled from the JSON key named in its
 * SerializedName annotation, and the getters return those values unchanged. A key absent from the
 * JSON leaves its field null.
 */
package app.model.blog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlogPost {

    /**
     * The date stays as the raw JSON string, and nothing here parses or checks its format.
     */
    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getMime() {
        return mime;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public String getVideo() {
        return video;
    }

    /**
     * Boxed Integer, so this returns null rather than zero when the JSON has no view key; unboxing
     * that null throws NullPointerException.
     */
    public Integer getView() {
        return view;
    }

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("view")
    @Expose
    private Integer view;
    @SerializedName("picture")
    @Expose
    private String picture;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * typePost is filled during deserialization but has no getter.
     */
    @SerializedName("type_post")
    @Expose
    private Integer typePost;
    @SerializedName("mime")
    @Expose
    private String mime;

}
