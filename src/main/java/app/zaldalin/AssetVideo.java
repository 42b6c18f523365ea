/*
 * Gson model for one additional video attached to an asset: its id, the video string and a
 * created_at string kept unparsed; each counts toward the asset's photo limit.
 */
package app.zaldalin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetVideo {

    @Expose
    @SerializedName("id")
    private Integer id;
    
    @Expose
    @SerializedName("video")
    private String video;
    
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public Integer getId() {
        return id;
    }

    public String getVideo() {
        return video;
    }

}
