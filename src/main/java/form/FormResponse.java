package form;

import java.util.List;

import gson.Expose;
import gson.SerializedName;

public class FormResponse {
    /**
     * Maps the JSON key "data_sip"; stays null when the key is absent.
     */
    @Expose
    @SerializedName("data_sip")
    private List<FormField> items;

    public List<FormField> getItems() {
        return items;
    }
}
