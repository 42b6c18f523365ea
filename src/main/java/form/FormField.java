/*
 * Gson model for one server-described form field, mapping the keys nama, label, tipe_data and
 * allow_gallery to read-only fields.
 */
package form;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormField {
    @Expose
    @SerializedName("nama")
    private String name;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("tipe_data")
    private String dataType;
    /**
     * Boxed Boolean, so it is null rather than false when the key is absent; check it before
     * unboxing.
     */
    @Expose
    @SerializedName("allow_gallery")
    private Boolean allowGallery;

    public Boolean getAllowGallery() {
        return allowGallery;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getDataType() {
        return dataType;
    }
}
