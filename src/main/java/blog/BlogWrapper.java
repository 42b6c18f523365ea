package blog;

import vb.a_2;
import vb.c_2;

public class BlogWrapper {
    @c_2("blog")
    @a_2
    private Blog blog;

    /**
     * Returns null when the blog field was never set, so check before use.
     */
    public Blog getBlog(){
        return blog;
    }
}
