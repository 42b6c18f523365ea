/*
 * Gson model holding the single WorkShift found under the JSON key "data".
 */
package app.attendance2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataWrapper {

    @SerializedName("data")
    @Expose
    private WorkShift data;

    public WorkShift getData() {
        return data;
    }

}
