package app.api.model;

import vb.a_2;
import vb.c_2;

public class DetailMasterRef {

    @c_2("master")
    @a_2
    private int masterId;

    @c_2("detail")
    @a_2
    private int detailId;

    public int getDetailId() {
        return detailId;
    }
}
