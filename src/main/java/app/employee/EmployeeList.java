/*
 * Gson holder for one "data" array of employee records; the field stays null if the key is absent.
 */
package app.employee;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeList {

    @SerializedName("data")
    @Expose
    private List<EmployeeRecord> data = null;

    public List<EmployeeRecord> getData() {
        return data;
    }

}
