/*
 * Gson model for one attachment entry. Each field maps from the JSON key named in its
 * SerializedName and stays null when that key is absent.
 */
package app.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attachment {

    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("ext")
    @Expose
    private String ext;
    @SerializedName("nameFile")
    @Expose
    private String nameFile;

    public String getExt() {
        return ext;
    }

    public String getLabel() {
        return label;
    }

    public String getNameFile() {
        return nameFile;
    }

    public String getPath() {
        return path;
    }

}
