package api.config;

import vb.a_2;
import vb.c_2;

/**
 * Nothing in this class assigns data or location, so both stay null unless set from outside the
 * class.
 */
public class LocationData {

    @c_2("data")
    @a_2
    private String data;
    @c_2("location")
    @a_2
    private String location;

    public String getData() {
        return data;
    }


    public String getLocation() {
        return location;
    }

}
