package app.movement;

import java.util.List;

import app.json.Expose;
import app.json.SerializedName;

public class MovementListResponse {


    @SerializedName("data")
    @Expose
    private List<Movement> data = null;

    public List<Movement> getData() {
        return data;
    }
}
