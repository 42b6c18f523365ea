package app.invoice.request;

import java.util.List;

public class RequestWrapper {

    @vb.c_2("android")
    @vb.a_2
    private RequestDetail android;
    @vb.c_2("angular")
    @vb.a_2
    private List<Object> angular = null;

    public RequestDetail getAndroid() {
        return android;
    }
}
