/*
 * Holds the single "url" string from the android payload of a URL reply.
 */
package app.net.url;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrlInfo {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
