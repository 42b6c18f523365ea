package app.callback2;

import app.option.OptionItem;

public interface OptionItemListener {
    void onOptionItem(OptionItem item, String value);
}
