package blog;

import java.util.List;
import vb.a_2;
import vb.c_2;

public class BlogItem {
    @c_2("android")
    @a_2
    private BlogWrapper android;
    /**
     * The angular list has no getter, and its elements are untyped Objects.
     */
    @c_2("angular")
    @a_2
    private List<Object> angular = null;

    public BlogWrapper getAndroid(){
        return android;
    }
}
