package app.exitreason;

import vb.a_2;
import vb.c_2;

public class ExitReason {

    @c_2("key")
    @a_2
    private String key;
    @c_2("id_reason")
    @a_2
    private Integer id;
    @c_2("value")
    @a_2
    private String value;

    public Integer getId() {
        return id;
    }

    /**
     * Returns only value, so anything that renders this object shows that text, or null.
     */
    @Override
    public String toString() {
        return value;
    }
}
