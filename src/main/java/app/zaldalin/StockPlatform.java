package app.zaldalin;

import java.util.List;
import vb.a_2;
import vb.c_2;

/**
 * getAndroid may return null. angular is an untyped list with no getter.
 */
public class StockPlatform {

    
    @a_2
    @c_2("android")
    private AssetJustification android;
    
    @a_2
    @c_2("angular")
    private List<Object> angular = null;

    public AssetJustification getAndroid() {
        return android;
    }

}
