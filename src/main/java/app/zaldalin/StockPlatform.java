/*
 * Gson model for one result entry: the android key carries an AssetJustification, and the angular
 * key is read as untyped objects.
 */
package app.zaldalin;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockPlatform {

    
    @Expose
    @SerializedName("android")
    private AssetJustification android;
    
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public AssetJustification getAndroid() {
        return android;
    }

}
