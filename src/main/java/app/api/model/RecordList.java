package app.api.model;

import vb.a_2;
import vb.c_2;

import java.util.List;

public class RecordList {

    @c_2("android")
    @a_2
    private List<DetailMasterRef> items;

    @c_2("angular")
    @a_2
    private List<Object> extras = null;

    public List<DetailMasterRef> getItems() {
        return items;
    }
}
