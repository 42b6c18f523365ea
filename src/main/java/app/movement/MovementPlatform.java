package app.movement;

import java.util.List;

import app.json.Expose;
import app.json.SerializedName;

public class MovementPlatform {

    @SerializedName("android")
    @Expose
    private MovementListResponse android;

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public MovementListResponse getAndroid() {
        return android;
    }

}
