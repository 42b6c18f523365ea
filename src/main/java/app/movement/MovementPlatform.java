/*
 * One result entry of the movement reply: android wraps the movement list, and angular stays an
 * untyped list.
 */
package app.movement;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
