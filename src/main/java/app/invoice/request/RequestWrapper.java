/*
 * One result element: the android key is parsed into a RequestDetail, while angular stays a list
 * of untyped objects with no getter.
 */
package app.invoice.request;

import java.util.List;

public class RequestWrapper {

    @com.google.gson.annotations.SerializedName("android")
    @com.google.gson.annotations.Expose
    private RequestDetail android;
    @com.google.gson.annotations.SerializedName("angular")
    @com.google.gson.annotations.Expose
    private List<Object> angular = null;

    public RequestDetail getAndroid() {
        return android;
    }
}
