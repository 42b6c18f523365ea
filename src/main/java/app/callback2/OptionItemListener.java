/*
 * Reports an OptionItem together with a string value given for it.
 */
package app.callback2;

import attachment2.OptionItem;

public interface OptionItemListener {
    void onOptionItem(OptionItem item, String value);
}
