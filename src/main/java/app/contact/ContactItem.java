/*
 * One result entry of the contact reply, exposing its "android" object as ContactInfo; getDetail
 * returns null when that key is absent.
 */
package app.contact;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
