// Stand-in for com.google.firebase.messaging.FirebaseMessaging: the device's push registration.
// The token is made here, once per process; topic subscriptions are kept in memory. Obfuscated
// members kept as called: n = getInstance, G = subscribeToTopic, J = unsubscribeFromTopic.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();
    private String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public static FirebaseMessaging n() {
        return getInstance();
    }

    private static <T> Task<T> done(T value) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(value);
        return source.getTask();
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            byte[] bytes = new byte[24];
            new SecureRandom().nextBytes(bytes);
            token = "local:" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
        return done(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return done(null);
    }

    public Task<Void> subscribeToTopic(String topic) {
        checkTopic(topic);
        synchronized (this) {
            topics.add(topic);
        }
        return done(null);
    }

    public Task<Void> G(String topic) {
        return subscribeToTopic(topic);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        checkTopic(topic);
        synchronized (this) {
            topics.remove(topic);
        }
        return done(null);
    }

    public Task<Void> J(String topic) {
        return unsubscribeFromTopic(topic);
    }

    private static void checkTopic(String topic) {
        if (topic == null || !topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            throw new IllegalArgumentException("Invalid topic name: " + topic);
        }
    }
}
