package app.garredex.asset;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class AssetSection {
    public AssetList getAndroid() {
        return android;
    }

    @a_2
    @c_2("android")
    private AssetList android;

    @a_2
    @c_2("angular")
    private List<Object> angular = null;

}
