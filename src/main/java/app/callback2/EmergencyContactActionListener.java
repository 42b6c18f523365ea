package app.callback2;

public interface EmergencyContactActionListener {
    /**
     * A row asks to delete its contact; the values are those the delete request sends back.
     */
    void confirmDelete(int contactId, String name, String address, int postCode, String phoneNo,
                       String mobileNo, String relationship, String userId, String nip);
}
