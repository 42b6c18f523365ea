/*
 * One entry of the blog result list: the post sits under the android key, and the angular part is
 * kept as untyped JSON values.
 */
package blog;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlogItem {
    @SerializedName("android")
    @Expose
    private BlogWrapper android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public BlogWrapper getAndroid(){
        return android;
    }
}
