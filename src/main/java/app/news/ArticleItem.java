/*
 * Here "android" maps straight to one Article, not to a wrapper holding a list, and "angular" has
 * no getter.
 */
package app.news;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticleItem {

    @SerializedName("android")
    @Expose
    private Article android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public Article getAndroid() {
        return android;
    }

}
