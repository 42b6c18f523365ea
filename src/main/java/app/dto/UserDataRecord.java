/*
 * Ties a data string to a row id and a user id, both ints, under the keys id and userid.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDataRecord {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("userid")
    @Expose
    private int userId;

    @SerializedName("data")
    @Expose
    private String data;

    /**
     * The two int arguments, id then userId, can be swapped without a compile error.
     */
    public UserDataRecord(int id, int userId, String data) {
        this.id = id;
        this.userId = userId;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }
}
