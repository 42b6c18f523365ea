/*
 * Asks the implementer to open an approval detail by id and group.
 */
package app.callback2;

public interface HSEApprovalNavigator {

    void openDetail(String id, String group);
}
