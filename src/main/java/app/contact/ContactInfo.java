/*
 * Gson model for a contact entry with a URL and a number, both kept as strings as sent; either is
 * null when its key is missing.
 */
package app.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactInfo {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("number")
    @Expose
    private String number;

    public String getNumber() {
        return number;
    }

    public String getUrl() {
        return url;
    }

}
