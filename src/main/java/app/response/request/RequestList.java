package app.response.request;

import java.util.List;

/**
 * Request rows under data; getData can return null.
 */
public class RequestList {
    @vb.a_2
    @vb.c_2("data")
    private List<RequestItem> data;

    public List<RequestItem> getData() {
        return data;
    }
}
