package app.exit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The android part of an exit clearance list reply.
 */
public class ExitList {
    @SerializedName("data")
    private List<UserExit> items;

    public List<UserExit> getItems() {
        return items;
    }
}
