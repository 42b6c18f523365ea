/*
 * View contract for a settings-style screen: loading, empty and title states, edit and profile
 * visibility, sizes and counts, list range and position, selection state, dialogs and refresh,
 * plus inherited progress and error display.
 */
package app.account3;

import app.base.ProgressErrorView;

public interface SettingsView extends ProgressErrorView {

    void showLoading();
    void setAllowEdit(boolean b);
    void setProfileVisible(boolean b);
    void setSizes(Integer first, Integer second);

    void setCount(Integer size);

    void showTitle(int emptyItems, String settings);

    void setLabel(String settings, Integer value);

    void showDialog(int id, String title, String error);

    void setRange(int from, int to);

    void setPosition(int selectedIndex);

    void setSelectedIndex(int selectedIndex);

    void setCheckedStates(boolean selectAll, boolean deselectAll);

    void refreshList();

    void showEmptyView();

    void clearSelection();
}
