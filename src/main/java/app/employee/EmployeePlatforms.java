package app.employee;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

    /**
     * The android entries, under the name the approval list reads them.
     */
    public List<EmployeeList> getData() {
        return android;
    }
}
