/*
 * One result entry of the form envelope: the android part is parsed into form fields, while the
 * angular part stays a list of untyped objects.
 */
package form;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultItem {
    @Expose
    @SerializedName("android")
    private FormResponse android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public FormResponse getAndroid() {
        return android;
    }
}
