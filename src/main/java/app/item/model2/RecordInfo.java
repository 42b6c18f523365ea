/*
 * Plain immutable holder of six text attributes for one item. It carries no Gson annotations, so
 * any JSON mapping relies on the field names as written.
 */
package app.item.model2;

public class RecordInfo {
    private String title;
    private String description;
    private String category;
    private String status;
    private String owner;
    private String reference;

    /**
     * All six parameters are Strings assigned by position, so swapping two of them, such as status
     * and owner, compiles and silently mislabels the record.
     */
    public RecordInfo(String title, String description, String category, String status, String owner, String reference){
        this.title = title;
        this.description = description;
        this.category = category;
        this.status = status;
        this.owner = owner;
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getOwner() {
        return owner;
    }
}
