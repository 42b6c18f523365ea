package app.businesstrip;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Holds the business trip list under data; it is null when unset.
 */
public class BusinessTripData {

    @c_2("data")
    @a_2
    private List<BusinessTrip> data;

    public List<BusinessTrip> getData() {
        return data;
    }

}
