/*
 * Holds a user's profile fields from JSON; username, user_id, is_subcon and is_fo have getters,
 * while fullname and position do not.
 */
package app.model.user;

public class UserProfile {

    @com.google.gson.annotations.SerializedName("username")
    @com.google.gson.annotations.Expose
    private String username;
    @com.google.gson.annotations.SerializedName("user_id")
    @com.google.gson.annotations.Expose
    private Integer userId;
    @com.google.gson.annotations.SerializedName("fullname")
    @com.google.gson.annotations.Expose
    private String fullname;
    /**
     * Primitive boolean, so a missing or null is_subcon key reads as false, never null.
     */
    @com.google.gson.annotations.SerializedName("is_subcon")
    @com.google.gson.annotations.Expose
    private boolean isSubcon;
    @com.google.gson.annotations.SerializedName("position")
    @com.google.gson.annotations.Expose
    private String position;
    /**
     * is_fo is an Integer, not a Boolean, so it can be null, and unboxing a missing value throws.
     */
    @com.google.gson.annotations.SerializedName("is_fo")
    @com.google.gson.annotations.Expose
    private Integer isFo;

    public Integer getIsFo() {
        return isFo;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isSubcon() {
        return isSubcon;
    }
}
