package contract;

import com.google.gson.annotations.SerializedName;

/**
 * A decision the approver can take on a contract (e.g. extend for a number of days, until a date).
 */
public class DecisionOption {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
