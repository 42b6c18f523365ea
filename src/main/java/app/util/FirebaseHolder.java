/*
 * Lazily creates and then reuses one Firestore instance and one Cloud Functions instance bound to
 * a fixed region; the first call to each getter creates it, and later calls return the cached
 * field.
 */
package app.util;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;

public class FirebaseHolder {
    private static FirebaseFirestore firestoreInstance;
    private static FirebaseFunctions functionsInstance;

    public static FirebaseFirestore getFirestore() {
        if (firestoreInstance == null) {
            firestoreInstance = FirebaseFirestore.getInstance();
        }
        return firestoreInstance;
    }

    public static FirebaseFunctions getFunctions() {
        if (functionsInstance == null) {
            functionsInstance = FirebaseFunctions.getInstance("asia-southeast2");
        }
        return functionsInstance;
    }
}
