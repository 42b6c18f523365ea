package blog;

import vb.a_2;
import vb.c_2;

/**
 * Fields are only read through getters; id, view, tag and category have none, so they stay unread
 * here.
 */
public class Blog {
    @c_2("id")
    @a_2
    private Integer id;
    @c_2("title")
    @a_2
    private String title;
    @c_2("username")
    @a_2
    private String username;
    @c_2("picture")
    @a_2
    private String picture;
    @c_2("video")
    @a_2
    private String video;
    @c_2("date")
    @a_2
    private String date;
    /**
     * Integer rather than int, so an absent view stays null instead of 0.
     */
    @c_2("view")
    @a_2
    private Integer view;
    @c_2("content")
    @a_2
    private String content;
    @c_2("tag")
    @a_2
    private String tag;
    @c_2("category")
    @a_2
    private String category;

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
