/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. onCreate injects the repository,
 * which later cases and onNewToken depend on. Messages from the absensi topic carry a "title;body"
 * string and are shown at once as a notification that opens WorkActivity. All other messages read
 * title, msg, extras, subject and id_notif from the data map, pick a target screen by subject,
 * sometimes update stored flags in the repository, and then post a notification. The one exception
 * is the acknowledge subject: while the app is in the foreground it is sent as an in-app local
 * broadcast instead.
 */
package net.pelnolia.mobile.shared.thirdparty;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.wang.avi.R;

import app.util.AppUtils;

import app.config.AppDataFacade;

import java.util.Map;
import java.util.Objects;

import net.pelnolia.mobile.PTNWApp;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.home.assets.detail.AssetsDetailActivity;
import net.pelnolia.mobile.features.main.home.work.WorkActivity;
import net.pelnolia.mobile.features.main.myapproval.attendance.detailattendance.AbsentDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.homeregistration.detailhome.DetailHomeRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail.HSEDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.porequest.prdetail.PrDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.pulsa.pulsadetail.PulsaDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.pulsapayment.pulsepaymentdetail.PulsePaymentRequestDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementdetail.ReimbursementDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.voucher.voucherdetail.VoucherDetailActivity;
import net.pelnolia.mobile.features.main.myassets.assetdetail.AssetDetailActivity;
import net.pelnolia.mobile.features.main.reusable.verification.VerificationActivity;

import app.injection.ServiceComponentFactory;

public class FCMessagingService extends FirebaseMessagingService {

    /**
     * Package-private so MessagingServiceBinder can also assign it; if it is null, the agreement,
     * announcement and sitesurvey cases and onNewToken throw.
     */
    AppDataFacade repository;

    @Override
    public void onCreate() {
        super.onCreate();

        // Builds the service component on the application's component and fills in repository; the
        // cast requires the application object to be a PTNWApp.
        ServiceComponentFactory.builder()
                .appComponent(((PTNWApp) getApplication()).getComponent()).build().injectFCMessagingService(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Both branches key on the sender, so a message without one is dropped.
        if (remoteMessage.getFrom() == null) {
            return;
        }

        Intent intent = new Intent();

        // The topic match ignores case.
        boolean isAbsensi = remoteMessage.getFrom().equalsIgnoreCase("/topics/absensi");
        if (isAbsensi) {
            Intent intentApp = WorkActivity.getStartIntent(this);

            String message = remoteMessage.getData().get("message");
            Objects.requireNonNull(message);
            // A limit of -1 keeps trailing empty parts, so "Title;" gives an empty body and in
            // "A;B;C" the C is ignored. A message with no ';' has only one part, and data[1] then
            // throws ArrayIndexOutOfBoundsException.
            String[] data = message.split("\\;", -1);
            String title = data[0];
            String body = data[1];

            final String CHANNEL_ID = "NOTIFICATION";
            CharSequence name = getString(R.string.app_name);

            // Request code 0 with FLAG_UPDATE_CURRENT lets a later PendingIntent for the same
            // target overwrite the extras of an earlier one.
            PendingIntent pIntent = TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(intentApp)  // Adds the back stack
                    .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);  // Gets a PendingIntent containing the entire back stack

            Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.exact);
            NotificationCompat.Builder notification = new NotificationCompat.Builder(FCMessagingService.this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setContentTitle(title)
                    .setTicker(getResources().getString(R.string.app_name))
                    .setContentText(body)
                    .setSound(alarmSound)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setContentIntent(pIntent);
            // Get an instance of NotificationManager

            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Build the notification and issues it with notification manager.
            // If the device is running Android O or higher, set the notification channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // Once a channel exists, its sound and importance are fixed by the system, so
                // these settings only apply the first time this ID is created.
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);

                mChannel.setSound(alarmSound, attributes);
                notification.setChannelId(CHANNEL_ID);
                mNotificationManager.createNotificationChannel(mChannel);
            }

            MediaPlayer mp;
            // Also plays the sound directly; create returns null when the player cannot be
            // prepared, and the player releases itself when playback completes.
            mp = MediaPlayer.create(getApplicationContext(), R.raw.exact);
            if (mp != null) {
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            // The current time truncated to int serves as the notification ID, so new
            // notifications do not replace earlier ones unless two share the same millisecond.
            mNotificationManager.notify((int) System.currentTimeMillis(), notification.build());
        } else {
            Map<String, String> data = remoteMessage.getData();

            final String title = data.get("title");
            final String msg = data.get("msg");
            final String extras = data.get("extras");
            final String subject = data.get("subject");
            // id_notif is required for every non-topic message: if it is missing, requireNonNull
            // throws, and if it is not numeric, NumberFormatException stops the handling.
            final int notifId = Integer.parseInt(Objects.requireNonNull(data.get("id_notif")));
            CharSequence name = getString(R.string.app_name);

            if (remoteMessage.getData().size() > 0) {
                Objects.requireNonNull(subject);
                Intent notifIntent;

                // The match is exact and case-sensitive; any subject not listed, including
                // acknowledge, falls to the default MainActivity intent.
                switch (subject) {
                    case "my_approval":
                        // Passes the subject on so MainActivity can tell which section to open.
                        notifIntent = MainActivity.getStartIntent(this)
                                .putExtra("subject", subject);
                        break;
                    case "permission":
                        // Here, as for assets and asset, extras must parse as an int ID, while the
                        // later cases pass it on as a String; the receiving activity has to read
                        // the matching type.
                        notifIntent = AbsentDetailActivity.getStartIntent(this)
                                .putExtra("id", Integer.parseInt(Objects.requireNonNull(extras)))
                                .putExtra("notif_id", notifId)
                                .putExtra("start_date", "1990-01-01 00:00:00")
                                .putExtra("end_date", "1990-01-02 00:00:00");
                        break;
                    case "attendance":
                        notifIntent = WorkActivity.getStartIntent(this);
                        break;
                    case "assets":
                        notifIntent = AssetsDetailActivity.getStartIntent(this)
                                .putExtra("id", Integer.parseInt(Objects.requireNonNull(extras)))
                                .putExtra("notif_id", notifId);
                        break;
                    case "asset":
                        notifIntent = AssetDetailActivity.getStartIntent(this)
                                .putExtra("id", Integer.parseInt(Objects.requireNonNull(extras)))
                                .putExtra("notif_id", notifId);
                        break;
                    case "pr":
                        notifIntent = PrDetailActivity.getStartIntent(this)
                                .putExtra("id", extras)
                                .putExtra("notif_id", notifId);
                        break;
                    case "postpaidmaster":
                        notifIntent = PulsaDetailActivity.getStartIntent(this)
                                .putExtra("id", extras)
                                .putExtra("notif_id", notifId);
                        break;
                    case "grab":
                        notifIntent = VoucherDetailActivity.getStartIntent(this)
                                .putExtra("id", extras)
                                .putExtra("notif_id", notifId);
                        break;
                    case "reimbursement":
                        notifIntent = ReimbursementDetailActivity.getStartIntent(this)
                                .putExtra("id", extras)
                                .putExtra("notif_id", notifId);
                        break;
                    case "verification":
                        notifIntent = VerificationActivity.getStartIntent(this)
                                .putExtra("id", extras)
                                .putExtra("notif_id", notifId);

                        // Also tells in-process receivers of "myFunction" right away, whether or
                        // not the notification is ever tapped.
                        Intent it = new Intent("myFunction");
                        it.putExtra("desc", msg);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(it);
                        break;
                    case "hse":
                        notifIntent = HSEDetailActivity.getStartIntent(this)
                                .putExtra("id", extras)
                                .putExtra("group", "")
                                .putExtra("notif_id", notifId);
                        break;
                    case "home_registration":
                        notifIntent = DetailHomeRequestActivity.getStartIntent(this)
                                .putExtra("id", extras)
                                .putExtra("notif_id", notifId);
                        break;
                    case "pulsa_payment":
                        notifIntent = PulsePaymentRequestDetailActivity.getStartIntent(this)
                                .putExtra("id", extras)
                                .putExtra("notif_id", notifId);
                        break;
                    case "agreement":
                        // The title doubles as the stored agreement text, and the dot flag marks
                        // it as new; agreement-off clears both.
                        repository.setAgreementText(title);	// * agreement text
                        repository.setAgreementDot(true); 	// * agreement dot
                        notifIntent = MainActivity.getStartIntent(this);
                        break;
                    case "agreement-off":
                        repository.setAgreementText("");
                        repository.setAgreementDot(false);
                        notifIntent = MainActivity.getStartIntent(this);
                        break;
                    case "announcement":
                        // Same pattern as agreement: the title is stored as announcement text and
                        // the dot is raised; announcement-off clears both.
                        repository.setAnnouncementText(title);
                        repository.setAnnouncementDot(true);
                        notifIntent = MainActivity.getStartIntent(this);
                        break;
                    case "announcement-off":
                        repository.setAnnouncementText("");
                        repository.setAnnouncementDot(false);
                        notifIntent = MainActivity.getStartIntent(this);
                        break;
                    case "sitesurvey":
                        // The same extras value is stored as both the current and the pending site
                        // survey ID; the null check on the first parse also covers the second.
                        repository.setSiteSurveyId(Integer.parseInt(Objects.requireNonNull(extras)));
                        repository.setPendingSiteSurveyId(Integer.parseInt(extras));

                        notifIntent = MainActivity.getStartIntent(this);
                        break;
                    default:
                        notifIntent = MainActivity.getStartIntent(this);

                }

                final String CHANNEL_ID = "NOTIFICATION";

                // Unlike the switch, this comparison ignores case, so "Acknowledge" also takes the
                // foreground-aware path.
                if (subject.equalsIgnoreCase("acknowledge")) {
                    notifyOrBroadcast(notifIntent, title, msg, CHANNEL_ID, name);
                } else {
                    postNotification(notifIntent, title, msg, CHANNEL_ID, name);
                }
            }
        }
    }

    /**
     * If the app is in the background, a system notification is posted; otherwise a local
     * broadcast lets the open screen show the message. Any failure is logged, and a toast is
     * posted to the main looper, because Toast needs a Looper thread and message callbacks arrive
     * off the main thread.
     */
    private void notifyOrBroadcast(Intent intent, String title, String msg, String CHANNEL_ID, CharSequence name) {
        try {
            boolean appIsBackground = AppUtils.isAppInBackground(this.getApplicationContext());
            if (appIsBackground) {
                postNotification(intent, title, msg, CHANNEL_ID, name);
            } else {
                broadcastNotification(title, msg);
            }
        } catch (Exception e) {
            Log.e("FCMessagingService", "notifyOrBroadcast", e);
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this.getApplicationContext(),"notification happening mistake",Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Receivers read the text under "message", not "msg".
     */
    private void broadcastNotification(String title, String msg) {
        Intent intent = new Intent("pushNotification");
        intent.putExtra("title", title);
        intent.putExtra("message", msg);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Builds and shows the notification in the same way as the absensi branch, then records
     * notification state. Every posted notification, whatever its subject, writes these preference
     * values.
     */
    private void postNotification(Intent intent, String title, String msg, String CHANNEL_ID, CharSequence name) {
         PendingIntent pIntent = TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(intent)  // Adds the back stack
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);  // Gets a PendingIntent containing the entire back stack

        Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.exact);
         NotificationCompat.Builder notification = new NotificationCompat.Builder(FCMessagingService.this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setTicker(getResources().getString(R.string.app_name))
                .setContentText(msg)
                .setSound(alarmSound)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentIntent(pIntent);
        // Get an instance of NotificationManager

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Build the notification and issues it with notification manager.
        // If the device is running Android O or higher, set the notification channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);

            mChannel.setSound(alarmSound, attributes);
            notification.setChannelId(CHANNEL_ID);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        MediaPlayer mp;
        mp = MediaPlayer.create(getApplicationContext(), R.raw.exact);
        if (mp != null) {
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }
        mNotificationManager.notify((int) System.currentTimeMillis(), notification.build());
        // Stored after notify so the state is written only once the notification has been issued;
        // apply writes to disk asynchronously.
        saveNotifState("acknowledge");
        clearAcknowledgeFlag();
    }

    /**
     * Overwrites the single "notife" string in the notife_background preferences file each time.
     */
    private void saveNotifState(String value) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("notife_background", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("notife", value); // Storing string
        editor.apply();
    }

    /**
     * Resets flag_read in the flag_acknowledge preferences file to false after each posted
     * notification.
     */
    private void clearAcknowledgeFlag() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("flag_acknowledge", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("flag_read", false); // Storing boolean - true/false
        editor.apply();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        repository.saveFcmToken(token);
    }
}
