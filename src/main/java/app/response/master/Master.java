/*
 * Gson model of one master record: a numeric id plus username, nama and created_at strings, read
 * from the annotated JSON keys. There are no setters, so values come only from parsing, and
 * @Expose matters when Gson is built to skip unexposed fields.
 */
package app.response.master;

public class Master {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id_master")
    private Integer idMaster;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("username")
    private String username;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("nama")
    private String nama;

    /**
     * Kept as the raw string from JSON; no date parsing happens here.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("created_at")
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getIdMaster() {
        return idMaster;
    }

    public String getNama() {
        return nama;
    }

    public String getUsername() {
        return username;
    }
}
