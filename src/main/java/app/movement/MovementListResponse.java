package app.movement;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovementListResponse {


    @SerializedName("data")
    @Expose
    private List<Movement> data = null;

    public List<Movement> getData() {
        return data;
    }

    /**
     * The movements, under the name the approval list reads them.
     */
    public List<Movement> getItems() {
        return data;
    }
}
