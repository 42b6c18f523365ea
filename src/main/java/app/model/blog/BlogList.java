/*
 * Gson-mapped wrapper that holds the list of blog posts read from the JSON key "blog".
 */
package app.model.blog;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlogList {

    @SerializedName("blog")
    @Expose
    private List<BlogPost> blog;

    public List<BlogPost> getBlog() {
        return blog;
    }

}
