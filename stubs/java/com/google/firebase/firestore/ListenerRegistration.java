// Stand-in for com.google.firebase.firestore.ListenerRegistration: removes a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
