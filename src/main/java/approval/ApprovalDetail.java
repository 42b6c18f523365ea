package approval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The header of an asset request as its approval detail shows it: the form type, the
 * requester's name, the request number and the request date (yyyy-MM-dd HH:mm:ss).
 */
public class ApprovalDetail {

    @SerializedName("form_type")
    @Expose
    private String formType;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("date")
    @Expose
    private String date;

    public String getFormType() {
        return formType;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }
}
