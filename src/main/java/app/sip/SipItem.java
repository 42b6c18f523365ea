/*
 * Maps one entry of SipRecord's "sip" array: a labelled item with its name, a data type from
 * "tipe_data", a stored document value and an allow_gallery flag.
 */
package app.sip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SipItem {
    /**
     * Boxed Boolean, so a missing key gives null; test it with Boolean.TRUE.equals so that a null
     * value is never unboxed.
     */
    @Expose
    @SerializedName("allow_gallery")
    private Boolean allowGallery;
    @Expose
    @SerializedName("dokumenvalue")
    private String documentValue;
    @Expose
    @SerializedName("tipe_data")
    private String dataType;
    @Expose
    @SerializedName("name")
    private String itemName;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("id")
    private Integer itemId;
    public Boolean getAllowGallery(){
        return allowGallery;
    }
    public Integer getItemId(){
        return itemId;
    }
    public String getLabel() {
        return label;
    }
    public String getItemName() {
        return itemName;
    }
    public String getDataType() {
        return dataType;
    }
    public String getDocumentValue() {
        return documentValue;
    }

}
