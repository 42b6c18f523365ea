package app.budget;

import vb.a_2;
import vb.c_2;

/**
 * value is a String here, unlike the Integer value in PaOption.
 */
public class DetailItemCostOption {

    
    @a_2
    @c_2("label")
    private String label;
    
    @a_2
    @c_2("value")
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

}
