package app.callback2;

import app.page.PageItem;

public interface LocationListener {
    void onCancel();

    void onSubmit(PageItem item);
}
