package office;

import vb.a_2;
import vb.c_2;

public class Office {

    @a_2
    @c_2("id_office")
    private String idOffice;
    @a_2
    @c_2("office_name")
    private String officeName;
    @a_2
    @c_2("latitude")
    private String latitude;
    @a_2
    @c_2("longitude")
    private String longitude;
    @a_2
    @c_2("distance")
    private String distance;
    @a_2
    @c_2("type")
    private String type;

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

    @Override
    public String toString() {
        return officeName;
    }
}
