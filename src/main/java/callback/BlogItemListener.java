package callback;

/**
 * A news card was tapped: the post's id, its type and its mime type.
 */
public interface BlogItemListener {
    default void onBlogSelected(int id, int type, String mime) {
        openBlog(id, type, mime);
    }

    default void openBlog(int id, int type, String mime) {
    }
}
