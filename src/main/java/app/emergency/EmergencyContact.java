/*
 * Holds one emergency contact as read by Gson from a JSON object, each field bound to the
 * snake_case key named in its @SerializedName. The class has no setters or constructor arguments,
 * so its fields are filled by Gson rather than by callers. It is one element of the list under
 * EmergencyContactData's "emergency_contact" key.
 */
package app.emergency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmergencyContact {
    @Expose
    @SerializedName("relationship")
    private String relationship;
    @Expose
    @SerializedName("mobile_no")
    private String mobileNo;
    @Expose
    @SerializedName("phone_no")
    private String phoneNo;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("last_update")
    private String lastUpdate;

    /**
     * postCode and contactId are boxed Integers, so a missing key leaves them null rather than 0,
     * and unboxing them needs a null check first.
     */
    @Expose
    @SerializedName("post_code")
    private Integer postCode;

    @Expose
    @SerializedName("username_employee")
    private String username;

    @Expose
    @SerializedName("id")
    private Integer contactId;

    public String getAddress(){
        return this.address;
    }
    public Integer getContactId(){
        return this.contactId;
    }
    public String getMobileNo(){
        return this.mobileNo;
    }
    public String getName(){
        return this.name;
    }
    public String getPhoneNo(){
        return this.phoneNo;
    }
    public String getRelationship(){
        return this.relationship;
    }
    public String getLastUpdate(){
        return this.lastUpdate;
    }
    public String getUsername(){
        return this.username;
    }
    public Integer getPostCode(){
        return this.postCode;
    }
}
