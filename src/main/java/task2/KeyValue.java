package task2;

import vb.a_2;
import vb.c_2;

public class KeyValue {
    @c_2("key")
    @a_2
    private String key;
    /**
     * Both key and value are strings, and either can be null.
     */
    @c_2("val")
    @a_2
    private String val;

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }
}
