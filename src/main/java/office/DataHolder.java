package office;

import vb.a_2;
import vb.c_2;

public class DataHolder {

    @a_2
    @c_2("data")
    private String data;

    public String getData() {
        return data;
    }
}
