package app.budget;

import vb.a_2;
import vb.c_2;

/**
 * value is a boxed Integer, so null-check it before unboxing.
 */
public class PaOption {

    
    @a_2
    @c_2("label")
    private String label;
    
    @a_2
    @c_2("value")
    private Integer value;

    public String getLabel() {
        return label;
    }

    public Integer getValue() {
        return value;
    }

}
