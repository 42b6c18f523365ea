package net.pelnolia.mobile.selfservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import net.pelnolia.mobile.testing.TestApp;
import standin.server.StandInServer;

/** Shared steps of the issue-17 request tests: screens, rows, dialogs and server items. */
final class Screens {
    /** The positive button of DialogFactory's two-button confirmation. */
    static final int CONFIRM_YES = 2131363318;

    private Screens() {
    }

    /** Starts the stand-in server and signs in as the given employee. */
    static StandInServer startAs(String username, String password) throws Exception {
        StandInServer server = TestApp.startServer();
        TestApp.signIn(username, password);
        return server;
    }

    /** Builds, starts and shows the screen with the intent, then waits for its requests. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestApp.settle();
        return activity;
    }

    /** The intent the screen started last. */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the row at position n: the first view in it that listens for clicks. */
    static void clickRow(RecyclerView list, int n) {
        android.view.View row = list.findViewHolderForAdapterPosition(n).itemView;
        firstClickable(row).performClick();
        TestApp.settle();
    }

    private static android.view.View firstClickable(android.view.View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = firstClickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view of the dialog on top. */
    static void dialogClick(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        TestApp.settle();
    }

    /** The item of a server collection whose key has the given value, or null. */
    static JsonObject item(StandInServer server, String collection, String key, String value) {
        for (JsonElement e : server.collection(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }
}
