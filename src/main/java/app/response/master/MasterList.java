package app.response.master;

import java.util.List;

/**
 * Master rows under data; getData may return null.
 */
public class MasterList {
    @vb.a_2
    @vb.c_2("data")
    private List<Master> data;

    public List<Master> getData() {
        return data;
    }
}
