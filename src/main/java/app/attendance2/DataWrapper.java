package app.attendance2;

import vb.a_2;
import vb.c_2;

/**
 * data stays null unless filled from outside, because there is no setter or constructor.
 */
public class DataWrapper {

    @c_2("data")
    @a_2
    private WorkShift data;

    public WorkShift getData() {
        return data;
    }

}
