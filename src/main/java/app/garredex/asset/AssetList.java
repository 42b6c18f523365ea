package app.garredex.asset;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class AssetList {

    @a_2
    @c_2("assets")
    private List<Asset> assets;

    public List<Asset> getAssets() {
        return assets;
    }
}
