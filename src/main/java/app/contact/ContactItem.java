package app.contact;

import java.util.List;
import gson.Expose;
import gson.SerializedName;

/**
 * Typed contact info lives under "android"; "angular" stays untyped.
 */
public class ContactItem {

    @SerializedName("android")
    @Expose
    private ContactInfo detail;
    @SerializedName("angular")
    @Expose
    private List<Object> extras = null;

    public ContactInfo getDetail() {
        return detail;
    }

}
