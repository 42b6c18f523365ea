package app.employee;

import java.util.List;

import json.Expose;
import json.SerializedName;

/**
 * android holds a list of EmployeeList, each with its own data.
 */
public class EmployeePlatforms {

    @SerializedName("android")
    @Expose
    private List<EmployeeList> android;

    public List<EmployeeList> getAndroid() {
        return android;
    }

}
