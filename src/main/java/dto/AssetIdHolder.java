package dto;

/**
 * The id of one asset.
 */
public class AssetIdHolder {
    private final String id;

    public AssetIdHolder(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
