package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result item of the car history detail reply; the car sits under "android".
 */
public class DetailResult {

    @SerializedName("android")
    @Expose
    private CarDetail android;

    public CarDetail getCar() {
        return android;
    }
}
