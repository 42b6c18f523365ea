/*
 * Gson wrapper that maps the JSON array under data_sip to the list of form fields.
 */
package form;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormResponse {
    @Expose
    @SerializedName("data_sip")
    private List<FormField> items;

    public List<FormField> getItems() {
        return items;
    }
}
