/*
 * Holds one item's id, title, description, link, category and image URL. All are set once in the
 * constructor, and no setters exist.
 */
package app.item.model;

public class ItemDetails {

    private Integer id;
    private String title;
    private String description;
    private String link;
    private String category;
    private String imageUrl;

    /**
     * Arguments come in field order. None is checked, so any may be null.
     */
    public ItemDetails(Integer id, String title, String description, String link, String category, String imageUrl) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.link = link;
        this.category = category;
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCategory() {
        return category;
    }

    public String getLink() {
        return link;
    }
}
