package app.employee;

import java.util.List;

import json.Expose;
import json.SerializedName;

/**
 * Wraps the "data" array, which has a null default.
 */
public class EmployeeList {

    @SerializedName("data")
    @Expose
    private List<EmployeeRecord> data = null;

    public List<EmployeeRecord> getData() {
        return data;
    }

}
