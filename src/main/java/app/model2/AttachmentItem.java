package app.model2;

/**
 * One field of a SIP advance or clearance form: its key, label, data type ("attachment", a
 * number, text or date field), the value entered (for an attachment, the file name), whether a file
 * may come from the gallery, and whether the field may be edited (1) or not (0).
 */
public class AttachmentItem {

    private String key;
    private String label;
    private String type;
    private String value;
    private Boolean allowGallery;
    private Integer editMode;

    public AttachmentItem(String key, String label, String type, String value, Boolean allowGallery, Integer editMode) {
        this.key = key;
        this.label = label;
        this.type = type;
        this.value = value;
        this.allowGallery = allowGallery;
        this.editMode = editMode;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return key;
    }

    public String getItemId() {
        return key;
    }

    public String getId() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return label;
    }

    public String getItemName() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getDataType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean isFromGallery() {
        return allowGallery;
    }

    public Boolean isImageOnly() {
        return allowGallery;
    }

    public Boolean isPhoto() {
        return allowGallery;
    }

    public Boolean getExtra() {
        return allowGallery;
    }

    public Integer getEditMode() {
        return editMode;
    }

    public Integer getMode() {
        return editMode;
    }

    public Integer getEditable() {
        return editMode;
    }
}
