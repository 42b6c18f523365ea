package entity;

import java.util.Date;

/**
 * One attendance (clock-in, clock-out or permission) as it is written to and read from the
 * user's "attendance" collection in Firestore. The property names are those of the collection's
 * documents, so the getters and setters carry them (user_id, nama_office, ...).
 */
public class AttendanceDocument {

    private int user_id;
    private String username;
    private Date date;
    private String status;
    private String latitude;
    private String longitude;
    private int id_office;
    private String nama_office;
    private String image;
    private String reason;
    private int id_permission_reason;
    private boolean is_deleted;
    private String remark;
    private int type;
    private String justification_reason;
    private boolean status_pg;
    private String timezone;
    private boolean is_justification;
    private String firestore_id;
    private boolean firestore_status;
    private int id_attendance;

    public AttendanceDocument() {
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getId_office() {
        return id_office;
    }

    public void setId_office(int id_office) {
        this.id_office = id_office;
    }

    public String getNama_office() {
        return nama_office;
    }

    public void setNama_office(String nama_office) {
        this.nama_office = nama_office;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getId_permission_reason() {
        return id_permission_reason;
    }

    public void setId_permission_reason(int id_permission_reason) {
        this.id_permission_reason = id_permission_reason;
    }

    public boolean getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJustification_reason() {
        return justification_reason;
    }

    public void setJustification_reason(String justification_reason) {
        this.justification_reason = justification_reason;
    }

    public boolean getStatus_pg() {
        return status_pg;
    }

    public void setStatus_pg(boolean status_pg) {
        this.status_pg = status_pg;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public boolean getIs_justification() {
        return is_justification;
    }

    public void setIs_justification(boolean is_justification) {
        this.is_justification = is_justification;
    }

    public String getFirestore_id() {
        return firestore_id;
    }

    public void setFirestore_id(String firestore_id) {
        this.firestore_id = firestore_id;
    }

    public boolean getFirestore_status() {
        return firestore_status;
    }

    public void setFirestore_status(boolean firestore_status) {
        this.firestore_status = firestore_status;
    }

    public int getId_attendance() {
        return id_attendance;
    }

    public void setId_attendance(int id_attendance) {
        this.id_attendance = id_attendance;
    }
}
