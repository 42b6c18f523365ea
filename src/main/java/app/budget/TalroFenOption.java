package app.budget;

import vb.a_2;
import vb.c_2;

/**
 * Like PaOption but with a maingroup string. value may be null.
 */
public class TalroFenOption {

    
    @a_2
    @c_2("label")
    private String label;
    
    @a_2
    @c_2("value")
    private Integer value;
    
    @a_2
    @c_2("maingroup")
    private String maingroup;

    public String getLabel() {
        return label;
    }

    public String getMaingroup() {
        return maingroup;
    }

    public Integer getValue() {
        return value;
    }

}
