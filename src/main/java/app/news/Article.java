package app.news;

import vb.a_2;
import vb.c_2;

/**
 * One article. id is boxed, so getId returns null rather than zero when it is unset.
 */
public class Article {
    @c_2("id")
    @a_2
    private Integer id;
    @c_2("title")
    @a_2
    private String title;
    @c_2("content")
    @a_2
    private String content;

    public String getContent() {
        return content;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
