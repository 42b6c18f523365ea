package net.pelnolia.mobile.stock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import net.pelnolia.mobile.testing.TestApp;
import standin.server.StandInServer;

/** Shared steps of the asset and material tests: screens, rows, pickers, dialogs, server items. */
final class Screens {
    /** The confirm button of DialogFactory's two-button dialog. */
    static final int CONFIRM_YES = 2131363318;

    private Screens() {
    }

    /** The stand-in server with its data, signed in as the seed employee 2001001. */
    static StandInServer startAsEmployee() throws Exception {
        StandInServer server = TestApp.startServer();
        TestApp.signIn("2001001", "rahasia7");
        return server;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestApp.settle();
        return activity;
    }

    /** The Intent the screen started last, which must be for the given screen. */
    static Intent started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("did not start " + screen.getSimpleName() + ": " + next);
        }
        return next;
    }

    static void tab(Activity activity, int pagerId, int position) {
        ((ViewPager2) activity.findViewById(pagerId)).setCurrentItem(position);
        TestApp.settle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void pick(Activity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        TestApp.settle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestApp.settle();
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static View row(RecyclerView list, int n) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
        if (holder == null) {
            throw new AssertionError("no row " + n);
        }
        return holder.itemView;
    }

    static void clickRow(RecyclerView list, int n) {
        row(list, n).performClick();
        TestApp.settle();
    }

    /** Taps a view of the dialog on top. */
    static void dialogClick(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        dialog.findViewById(id).performClick();
        TestApp.settle();
    }

    /** Every text under the view, joined by newlines. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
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

    /** The first item of a server collection whose key has the given value. */
    static JsonObject item(StandInServer server, String collection, String key, String value) {
        for (JsonElement e : server.collection(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        throw new AssertionError("no " + key + "=" + value + " in " + collection);
    }

    /** How many items of a server collection have key = value. */
    static int count(StandInServer server, String collection, String key, String value) {
        int n = 0;
        for (JsonElement e : server.collection(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                n++;
            }
        }
        return n;
    }

    /** The list under the activity with that id whose adapter is of the given class (several tabs share ids). */
    static RecyclerView list(Activity activity, int id, Class<?> adapter) {
        RecyclerView found = find(activity.getWindow().getDecorView(), id, adapter);
        if (found == null) {
            throw new AssertionError("no list with a " + adapter.getSimpleName());
        }
        return found;
    }

    private static RecyclerView find(View view, int id, Class<?> adapter) {
        if (view instanceof RecyclerView && view.getId() == id && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView r = find(group.getChildAt(i), id, adapter);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Picks the entry at position in a row's action spinner. */
    static void pickInRow(RecyclerView list, int n, int spinnerId, int position) {
        ((Spinner) row(list, n).findViewById(spinnerId)).setSelection(position);
        TestApp.settle();
    }
}
