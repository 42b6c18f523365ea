package api.inventory;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class AssetList {

    @c_2("assets")
    @a_2
    private List<Product> assets;

    /**
     * Returns the held list itself, so a caller's changes alter this object. It is null if unset.
     */
    public List<Product> getAssets() {
        return assets;
    }

}
