/*
 * Gson model of the filter choices for the android platform. It holds five option lists, one for
 * each JSON array: data_category, data_vendor, data_operator, data_region and data_project_code.
 * The lists are exposed under shorter field names. If an array is missing from the JSON, its
 * getter returns null.
 */
package app.filters;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterOptions {

    @SerializedName("data_category")
    @Expose
    private List<FilterOption> categories;
    @SerializedName("data_vendor")
    @Expose
    private List<FilterOption> vendors;
    @SerializedName("data_operator")
    @Expose
    private List<FilterOption> operators;
    @SerializedName("data_region")
    @Expose
    private List<FilterOption> regions;
    @SerializedName("data_project_code")
    @Expose
    private List<FilterOption> projectCodes;

    public List<FilterOption> getCategories() {
        return categories;
    }

    public List<FilterOption> getOperators() {
        return operators;
    }

    public List<FilterOption> getProjectCodes() {
        return projectCodes;
    }

    public List<FilterOption> getRegions() {
        return regions;
    }

    public List<FilterOption> getVendors() {
        return vendors;
    }

}
