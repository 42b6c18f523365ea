/*
 * Gson model for one interviewer, mapping userid to a boxed integer and nama to the name.
 */
package interview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Interviewer {
    @Expose
    @SerializedName("userid")
    private Integer userId;
    @Expose
    @SerializedName("nama")
    private String name;

    public Integer getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
