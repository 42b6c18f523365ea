package app.page;

/**
 * One entry of a pick list: its id, a title and a subtitle.
 */
public class PageItem {
    private final Integer id;
    private final String title;
    private final String subtitle;

    public PageItem(Integer id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
