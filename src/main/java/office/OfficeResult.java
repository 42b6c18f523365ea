package office;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class OfficeResult {

    @a_2
    @c_2("android")
    private DataHolder android;
    @a_2
    @c_2("angular")
    private List<Object> angular = null;

    public DataHolder getAndroid() {
        return android;
    }
}
