package app.news;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Wraps one Article under android; angular is an untyped list with no getter.
 */
public class ArticleItem {

    @c_2("android")
    @a_2
    private Article android;
    @c_2("angular")
    @a_2
    private List<Object> angular = null;

    public Article getAndroid() {
        return android;
    }

}
