/*
 * Holds one blog post as Gson reads it from JSON. Each field is bound to the key named in its
 * @SerializedName. A post sits under BlogWrapper, which sits inside BlogItem, which sits in the
 * result list of BlogResponse.
 */
package blog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Blog {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("picture")
    @Expose
    private String picture;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * This is an Integer rather than an int, so a missing or null view count stays null instead of
     * becoming 0.
     */
    @SerializedName("view")
    @Expose
    private Integer view;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("category")
    @Expose
    private String category;

    /**
     * Only the text fields have getters in this class; id, view, tag and category are filled from
     * JSON but have no accessor here.
     */
    public String getContent(){
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getPicture() {
        return picture;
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
}
