/*
 * Holds one login result: an untyped angular list, the UserProfile under android, and two strings
 * from the token and firebase_token keys. Only the profile and the two tokens have getters, and
 * any absent key leaves its field null.
 */
package app.model.user;

import java.util.List;

public class LoginResult {
    @com.google.gson.annotations.SerializedName("angular")
    @com.google.gson.annotations.Expose
    private List<Object> angular = null;
    @com.google.gson.annotations.SerializedName("android")
    @com.google.gson.annotations.Expose
    private UserProfile android;
    @com.google.gson.annotations.SerializedName("token")
    @com.google.gson.annotations.Expose
    private String token;
    @com.google.gson.annotations.SerializedName("firebase_token")
    @com.google.gson.annotations.Expose
    private String firebaseToken;

    public UserProfile getAndroid() {
        return android;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public String getToken() {
        return token;
    }
}
