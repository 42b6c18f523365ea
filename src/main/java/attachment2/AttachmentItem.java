/*
 * Describes one attachment field as Gson reads it: cost text, file type, required and editable
 * flags, current value and option list. The four extra string slots carry no @Expose or key
 * annotation, so a Gson built to skip unexposed fields never fills them, and they change through
 * their setters. setValue and setIdAttachment let the app overwrite values that arrived from the
 * server.
 */
package attachment2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttachmentItem {

    @Expose
    @SerializedName("item_cost")
    private String itemCost;
    @Expose
    @SerializedName("attachment")
    private String attachment;
    @Expose
    @SerializedName("file_type")
    private String fileType;
    /**
     * isRequired, isEditable, geotagging and gallery are boxed Boolean, so a missing key gives
     * null. Unboxing that null in an if-test throws NullPointerException.
     */
    @Expose
    @SerializedName("is_required")
    private Boolean isRequired;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("id_attachment")
    private String idAttachment;
    @Expose
    @SerializedName("is_editable")
    private Boolean isEditable;
    private String extraOne;
    private String extraTwo;
    private String extraThree;
    private String extraFour;
    /**
     * data_option lists value and label pairs as OptionItem. It is null, not empty, when the key
     * is missing.
     */
    @Expose
    @SerializedName("data_option")
    private List<OptionItem> dataOption;
    @Expose
    @SerializedName("geotagging")
    private Boolean geotagging;
    @Expose
    @SerializedName("gallery")
    private Boolean gallery;

    public String getAttachment() {
        return attachment;
    }

    public List<OptionItem> getDataOption() {
        return dataOption;
    }

    public Boolean getIsEditable() {
        return isEditable;
    }

    public String getFileType() {
        return fileType;
    }

    public Boolean getGallery() {
        return gallery;
    }

    public Boolean getGeotagging() {
        return geotagging;
    }

    public String getIdAttachment() {
        return idAttachment;
    }

    public String getExtraFour() {
        return extraFour;
    }

    public String getExtraOne() {
        return extraOne;
    }

    public String getExtraThree() {
        return extraThree;
    }

    public String getExtraTwo() {
        return extraTwo;
    }

    public Boolean getIsRequired() {
        return isRequired;
    }

    public String getItemCost() {
        return itemCost;
    }

    public String getValue() {
        return value;
    }

    /**
     * Together with setValue, this setter replaces server values on the same object, so later
     * reads of this item see the edited values.
     */
    public void setIdAttachment(String idAttachment) {
        this.idAttachment = idAttachment;
    }

    public void setExtraFour(String extraFour) {
        this.extraFour = extraFour;
    }

    public void setExtraOne(String extraOne) {
        this.extraOne = extraOne;
    }

    public void setExtraThree(String extraThree) {
        this.extraThree = extraThree;
    }

    public void setExtraTwo(String extraTwo) {
        this.extraTwo = extraTwo;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
