package app.model.user;

import java.util.List;

/**
 * Login payload with the session token, the firebase token and the android profile; angular has no
 * getter.
 */
public class LoginResult {
    @vb.c_2("angular")
    @vb.a_2
    private List<Object> angular = null;
    @vb.c_2("android")
    @vb.a_2
    private UserProfile android;
    @vb.c_2("token")
    @vb.a_2
    private String token;
    @vb.c_2("firebase_token")
    @vb.a_2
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
