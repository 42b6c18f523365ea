/*
 * One master record read from JSON: id, hash, username, nama and creation time, all read-only once
 * Gson has filled them. createdAt is kept as the raw string and is not parsed as a date. idMaster
 * is a boxed Integer, so a missing key leaves it null.
 */
package app.net.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterItem {

    @SerializedName("id_master")
    @Expose
    private Integer idMaster;
    @SerializedName("hash")
    @Expose
    private String hash;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getHash() {
        return hash;
    }

    public String getNama() {
        return nama;
    }

    public String getUsername() {
        return username;
    }
}
