package net.pelnolia.mobile.myapproval3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import net.pelnolia.mobile.testing.TestApp;
import standin.server.StandInServer;

/** Shared steps of the approval 19-26 tests: the approver's session, rows, dialogs, server items. */
final class Steps {
    /** Buttons and the input of DialogFactory's confirmation, text-input and notice dialogs. */
    static final int CONFIRM_YES = 2131363318;
    static final int INPUT_TEXT = 2131363302;
    static final int INPUT_OK = 2131363305;
    static final int NOTICE_OK = 2131363320;

    private Steps() {
    }

    /** The stand-in server with its data, signed in as 100201, the approver of the seed items. */
    static StandInServer startAsApprover() throws Exception {
        StandInServer server = TestApp.startServer();
        TestApp.signIn("100201", "rahasia2");
        return server;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestApp.settle();
        return activity;
    }

    /** The screen the given one started last, built from the Intent it made. */
    static <T extends Activity> T openStarted(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("nothing was started");
        }
        if (!next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        return open(screen, next);
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the row at position n: the first view in it that listens for clicks. */
    static void clickRow(RecyclerView list, int n) {
        View clickable = firstClickable(list.getChildAt(n));
        if (clickable == null) {
            throw new AssertionError("row " + n + " has nothing to tap");
        }
        clickable.performClick();
        TestApp.settle();
    }

    private static View firstClickable(View view) {
        if (view == null) {
            return null;
        }
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstClickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text in the row at position n, joined by newlines. */
    static String rowText(RecyclerView list, int n) {
        StringBuilder out = new StringBuilder();
        collect(list.getChildAt(n), out);
        return out.toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestApp.settle();
    }

    /** Taps a view of the dialog on top. */
    static void dialogClick(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        TestApp.settle();
    }

    /** Types a reason into the text-input dialog on top and confirms it. */
    static void dialogType(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(INPUT_TEXT)).setText(text);
        dialog.findViewById(INPUT_OK).performClick();
        TestApp.settle();
    }

    /** Every text of the dialog on top, when it is showing ("" otherwise). */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The item of a server collection whose key has the given value. */
    static JsonObject item(StandInServer server, String collection, String key, String value) {
        for (JsonElement e : server.collection(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        throw new AssertionError("no " + key + "=" + value + " in " + collection);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
