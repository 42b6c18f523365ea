// Stand-in for com.google.firebase.messaging.FirebaseMessagingService: a started service that
// hands each push to onMessageReceived and each new token to onNewToken. A
// push arrives as an intent with action com.google.firebase.MESSAGING_EVENT whose extras are the
// message (see RemoteMessage); a token as action com.google.firebase.messaging.NEW_TOKEN with the
// extra "token". Both are handled on the thread that starts the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                    onNewToken(intent.getStringExtra(EXTRA_TOKEN));
                } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                    if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
                        onDeletedMessages();
                    } else {
                        onMessageReceived(new RemoteMessage(intent.getExtras()));
                    }
                }
            }
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
