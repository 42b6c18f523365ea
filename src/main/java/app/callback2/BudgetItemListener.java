/*
 * Asks the implementer to open the detail of a budget item by its string id.
 */
package app.callback2;

public interface BudgetItemListener {
    void openDetail(String id);
}
