/*
 * Person record read or written as JSON: name, address, post code, phone and mobile numbers, a
 * relationship, update info, a user id and username, and an action string. The constructor sets
 * every field, and the getters return them with no validation or setters.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {

    /**
     * The Java name employeeId maps to the JSON key id, so the JSON carries id, not employeeId.
     */
    @SerializedName("id")
    @Expose
    private Integer employeeId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * postCode is an Integer, so leading zeros cannot survive: a code such as 01234 is stored as
     * 1234.
     */
    @SerializedName("post_code")
    @Expose
    private Integer postCode;

    @SerializedName("phone_no")
    @Expose
    private String phoneNo;

    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;

    @SerializedName("relationship")
    @Expose
    private String relationship;

    @SerializedName("user_update")
    @Expose
    private String userUpdate;

    @SerializedName("userid")
    @Expose
    private Integer userId;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("last_update")
    @Expose
    private String lastUpdate;

    @SerializedName("action")
    @Expose
    private String action;

    /**
     * employeeId, postcode and userId arrive as int and are boxed, so from this constructor they
     * are never null, though Gson-parsed objects can leave them null. Nine String parameters come
     * in a fixed order that the compiler cannot check.
     */
    public UserProfile(int employeeId, String name, String address, int postcode, String phoneNo,
                String mobileNo, String relationship, String userUpdate,
                int userId, String username, String lastUpdate, String action) {
        this.employeeId = employeeId;
        this.name = name;
        this.address = address;
        this.postCode = postcode;
        this.phoneNo = phoneNo;
        this.mobileNo = mobileNo;
        this.relationship = relationship;
        this.userUpdate = userUpdate;
        this.userId = userId;
        this.username = username;
        this.lastUpdate = lastUpdate;
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public String getAddress() {
        return address;
    }

    public Integer getPostCode() {
        return postCode;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getUserUpdate() {
        return userUpdate;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
