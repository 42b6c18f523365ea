/*
 * Gson model for one result entry: the android key carries the budget form option lists, and the
 * angular key is read as untyped objects.
 */
package app.budget;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BudgetPlatform {

    
    @Expose
    @SerializedName("android")
    private ProjectFormData android;
    
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public ProjectFormData getAndroid() {
        return android;
    }

}
