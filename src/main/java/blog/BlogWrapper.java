/*
 * Holds the single blog object found under the blog key inside an item's android part.
 */
package blog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlogWrapper {
    @SerializedName("blog")
    @Expose
    private Blog blog;

    public Blog getBlog(){
        return blog;
    }
}
