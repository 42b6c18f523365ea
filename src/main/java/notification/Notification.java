/*
 * Gson model for one notification entry, holding its id, type, subject, description, date, read
 * value and controller name. setRead is its only mutator, so callers can change the read value in
 * memory after parsing.
 */
package notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification {

    @SerializedName("id_notification")
    @Expose
    private Integer idNotification;
    @SerializedName("type_id")
    @Expose
    private Integer typeId;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Held as an Integer, not a Boolean, so the JSON value must be numeric; it stays null if the
     * key is absent, and unboxing it then throws.
     */
    @SerializedName("read")
    @Expose
    private Integer read;
    @SerializedName("controller")
    @Expose
    private String controller;

    public String getController() {
        return controller;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public Integer getIdNotification() {
        return idNotification;
    }

    public Integer getRead() {
        return read;
    }

    public String getSubject() {
        return subject;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setRead(Integer read) {
        this.read = read;
    }
}
