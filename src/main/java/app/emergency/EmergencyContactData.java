/*
 * Wraps the "emergency_contact" JSON array of EmergencyContact; getContacts returns the parsed
 * list, or null if the key is absent.
 */
package app.emergency;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmergencyContactData {
    @Expose
    @SerializedName("emergency_contact")
    private List<EmergencyContact> contacts;

    public List<EmergencyContact> getContacts() {
        return this.contacts;
    }
}
