/*
 * Gson model for one additional photo attached to an asset: its id, the foto string and a
 * created_at string kept unparsed.
 */
package app.zaldalin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetPhoto {

    @Expose
    @SerializedName("id")
    private Integer id;
    
    @Expose
    @SerializedName("foto")
    private String foto;
    
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public String getFoto() {
        return foto;
    }

    public Integer getId() {
        return id;
    }

}
