// Stand-in for com.google.firebase.messaging.FirebaseMessaging: the device's push registration.
// The token is made here and kept in the app's preferences; on an app start without one (the
// first start) a new one is made and handed to the app's messaging service as action NEW_TOKEN,
// as Firebase does, so that its onNewToken runs. Topic subscriptions are kept in memory.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private static final String PREFS = "com.google.firebase.messaging";

    private final Set<String> topics = new LinkedHashSet<>();
    private String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    private static <T> Task<T> done(T value) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(value);
        return source.getTask();
    }

    private static String newToken() {
        byte[] bytes = new byte[24];
        new SecureRandom().nextBytes(bytes);
        return "local:" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /**
     * The app started (FirebaseApp.initializeApp): reads the kept token; without one, makes it and
     * starts the app's service that takes MESSAGING_EVENT with it, as Firebase's auto-init does.
     */
    public synchronized void onAppStart(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        token = prefs.getString("token", null);
        if (token != null) {
            return;
        }
        token = newToken();
        prefs.edit().putString("token", token).apply();
        Intent find = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(find, 0);
        if (!services.isEmpty()) {
            context.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .setComponent(new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name))
                    .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token));
        }
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = newToken();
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

    public Task<Void> unsubscribeFromTopic(String topic) {
        checkTopic(topic);
        synchronized (this) {
            topics.remove(topic);
        }
        return done(null);
    }

    private static void checkTopic(String topic) {
        if (topic == null || !topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            throw new IllegalArgumentException("Invalid topic name: " + topic);
        }
    }
}
