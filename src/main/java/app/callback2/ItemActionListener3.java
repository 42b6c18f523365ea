package app.callback2;

import app.group.GroupItem;

public interface ItemActionListener3 {
    void onCancel();

    void onSubmit(GroupItem item);
}
