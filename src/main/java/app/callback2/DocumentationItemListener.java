/*
 * Reports a tapped documentation row with its action, title, number and route.
 */
package app.callback2;

public interface DocumentationItemListener {
    void onItemClick(String action, String documentationTitle, String documentationNumber, String route);
}
