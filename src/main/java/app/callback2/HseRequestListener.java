/*
 * Asks the implementer to open a request detail by id, group and site.
 */
package app.callback2;

public interface HseRequestListener {
    void openDetail(String id, String group, String site);
}
