/*
 * Gson model of one movement row: id, date, nama, pic_movement text, status, username and
 * last-update time, with dates kept as strings.
 */
package app.movement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Movement {


    @SerializedName("id_movement")
    @Expose
    private Integer idMovement;

    @SerializedName("movement_date")
    @Expose
    private String movementDate;

    @SerializedName("nama")
    @Expose
    private String nama;

    /**
     * The pic_movement value is stored unchanged, and its getter returns the raw string.
     */
    @SerializedName("pic_movement")
    @Expose
    private String picMovement;

    @SerializedName("status_movement")
    @Expose
    private String statusMovement;

    /**
     * username is mapped by Gson but has no getter, so only the deserializer touches it.
     */
    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("last_update")
    @Expose
    private String lastUpdate;

    public Integer getIdMovement() {
        return idMovement;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getMovementDate() {
        return movementDate;
    }

    public String getNama() {
        return nama;
    }

    public String getPicMovement() {
        return picMovement;
    }

    public String getStatusMovement() {
        return statusMovement;
    }
}
