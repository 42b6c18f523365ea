/*
 * Maps one entry of SipRecord's "sip_detail" array, read by Gson from the snake_case keys named in
 * @SerializedName.
 */
package app.sip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SipDetail {
    @Expose
    @SerializedName("allow_gallery")
    private Boolean allowGallery;
    /**
     * The mandatory flag arrives as a number, not a boolean; because the field is an Integer, it
     * is null when the key is absent.
     */
    @Expose
    @SerializedName("is_dokumen_mandatory")
    private Integer documentMandatory;
    @Expose
    @SerializedName("dokumenvalue")
    private String documentValue;
    @Expose
    @SerializedName("name")
    private String detailName;
    @Expose
    @SerializedName("id_sip_ms")
    private Integer sipId;
    @Expose
    @SerializedName("id_detail")
    private Integer detailId;
    public Boolean getAllowGallery() {
        return allowGallery;
    }
    public Integer getDetailId(){
        return detailId;
    }

    public String getDetailName() {
        return detailName;
    }
    public String getDocumentValue() {
        return documentValue;
    }
}
