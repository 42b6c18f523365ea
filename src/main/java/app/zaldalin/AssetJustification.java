package app.zaldalin;

import vb.a_2;
import vb.c_2;

/**
 * Pairs one asset record with its justification values; any field may be null.
 */
public class AssetJustification {

    
    @a_2
    @c_2("assets")
    private AssetData assets;
    
    /**
     * This is a boxed Integer, so check for null before unboxing it.
     */
    @a_2
    @c_2("justification")
    private Integer justification;
    
    @a_2
    @c_2("justification_approval")
    private String justificationApproval;

    public AssetData getAssets() {
        return assets;
    }

    public Integer getJustification() {
        return justification;
    }

    public String getJustificationApproval() {
        return justificationApproval;
    }

}
