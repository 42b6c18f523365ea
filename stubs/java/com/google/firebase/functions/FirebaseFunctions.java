// Stand-in for com.google.firebase.functions.FirebaseFunctions (obfuscated name m): hands out
// callable references; the calls themselves go to the stand-in server (see
// HttpsCallableReference). The region is kept but does not change the address.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class FirebaseFunctions {
    static final AtomicInteger IN_FLIGHT = new AtomicInteger();
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseFunctions-call");
        thread.setDaemon(true);
        return thread;
    });

    private static final Map<String, FirebaseFunctions> INSTANCES = new HashMap<>();

    private final String region;

    private FirebaseFunctions(String region) {
        this.region = region;
    }

    public static synchronized FirebaseFunctions getInstance(String region) {
        FirebaseFunctions functions = INSTANCES.get(region);
        if (functions == null) {
            functions = new FirebaseFunctions(region);
            INSTANCES.put(region, functions);
        }
        return functions;
    }

    public static FirebaseFunctions getInstance() {
        return getInstance("us-central1");
    }

    public static FirebaseFunctions getInstance(FirebaseApp app, String region) {
        return getInstance(region);
    }

    /**
     * Calls started through any instance whose outcome is not yet set. The host uses it to wait
     * for replies before reading the screen.
     */
    public static int inFlight() {
        return IN_FLIGHT.get();
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(this, name);
    }
}
