/*
 * Gson model of one office with its id, name, coordinates, distance and type, all kept as strings
 * exactly as the JSON gives them. Values are set by Gson or by the constructor and are only read
 * afterwards, since there are no setters.
 */
package office;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Office {

    @Expose
    @SerializedName("id_office")
    private String idOffice;
    @Expose
    @SerializedName("office_name")
    private String officeName;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("distance")
    private String distance;
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Stores the parameters without parsing or checks, so the coordinates and the distance stay
     * strings.
     */
    public Office(String idOffice, String officeName, String latitude, String longitude, String distance, String type){
        this.idOffice = idOffice;
        this.officeName= officeName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
        this.type = type;
    }
    public String getDistance() {
        return distance;
    }

    public String getIdOffice() {
        return idOffice;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOfficeName() {
        return officeName;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns only the name, so wherever an Office is turned into text it shows as its name; a
     * null officeName makes this return null.
     */
    @Override
    public String toString() {
        return officeName;
    }
}
