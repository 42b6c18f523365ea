package app.callback2;

import app.model2.KeyValue;

public interface ERSearchResultListener {

    void onKeyValueSelected(KeyValue item);
}
