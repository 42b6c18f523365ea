/*
 * Holds one user's id, username, active flag, full name, email and role, set once through the
 * constructor and read through getters. No setter exists, and values are stored exactly as passed,
 * including nulls.
 */
package app.user.model;

public class UserProfile {

    private Integer userId;
    private String username;
    private Boolean active;
    private String fullName;
    private String email;
    private String role;

    /**
     * Arguments are positional, and username, fullName, email and role are all Strings, so mixing
     * up their order compiles but stores swapped values.
     */
    public UserProfile(Integer userId, String username, Boolean active, String fullName, String email, String role) {
        this.userId = userId;
        this.username = username;
        this.active = active;
        this.fullName = fullName;
        this.email = email;
        this.role = role;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public Integer getUserId() {
        return userId;
    }

    public Boolean getActive() {
        return active;
    }

    public String getRole() {
        return role;
    }

    public String getUsername() {
        return username;
    }
}
