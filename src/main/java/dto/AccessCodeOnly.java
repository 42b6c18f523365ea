package dto;

/**
 * The access code of the forgot-password request.
 */
public class AccessCodeOnly {
    private final String accessCode;

    public AccessCodeOnly(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getAccessCode() {
        return accessCode;
    }
}
