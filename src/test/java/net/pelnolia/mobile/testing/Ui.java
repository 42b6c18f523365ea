package net.pelnolia.mobile.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Map;
import java.util.WeakHashMap;

import app.model2.CategoryItem;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * Shared screen steps of the job tests: the session, open, lists, rows, taps, pickers, dialogs,
 * texts and the stand-in server's items.
 */
public final class Ui {
    /** The positive button of DialogFactory's two-button confirmation dialog. */
    public static final int CONFIRM_YES = 2131363318;
    /** The input and its button of DialogFactory's text-input dialog. */
    public static final int INPUT_TEXT = 2131363302;
    public static final int INPUT_OK = 2131363305;
    /** The button of DialogFactory's notice dialog. */
    public static final int NOTICE_OK = 2131363320;
    /** The positive button of DialogFactory's decision (detail confirm) dialog. */
    public static final int DECISION_YES = 2131363248;

    /** The controller of each screen opened, to pause and resume it. */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new WeakHashMap<>();

    private Ui() {
    }

    /** Starts the stand-in server with its data and signs in as the given seed user. */
    public static StandInServer startAs(String username, String password) throws Exception {
        StandInServer server = TestApp.startServer();
        TestApp.signIn(username, password);
        return server;
    }

    /** The stand-in server with its data, signed in as 1002010, the approver of the seed items. */
    public static StandInServer startAsApprover() throws Exception {
        return startAs("1002010", "rahasia2");
    }

    /** Main as the sign-in opens it, with its My approval tab tapped: the approval hub. */
    public static MainActivity openHub() {
        MainActivity main = open(MainActivity.class, MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        click((View) find(main.findViewById(R.id.navigationView), "My approval").getParent());
        return main;
    }

    /** The hub's category row with that name tapped: the list screen it starts. */
    public static <T extends Activity> T openCategory(String name, Class<T> list) {
        MainActivity main = openHub();
        GridView grid = main.findViewById(R.id.expandableHeightGridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((CategoryItem) grid.getAdapter().getItem(i)).getName().equals(name)) {
                click(grid.getAdapter().getView(i, null, grid));
                return openStarted(main, list);
            }
        }
        throw new AssertionError("no category " + name);
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        TestApp.settle();
        return controller.get();
    }

    /** The screen the given one started last, built from the Intent it made. */
    public static <T extends Activity> T openStarted(Activity from, Class<T> screen) {
        return open(screen, started(from, screen));
    }

    /** Back from a screen that finished: the one that started it gets its result and comes to the front again. */
    public static void back(Activity from, Activity to) {
        CONTROLLERS.get(to).pause().stop();
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        CONTROLLERS.get(to).restart().start().resume();
        TestApp.settle();
    }

    /** The Intent of that screen started last (the shadow keeps every screen's, newest first). */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent found = null;
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (found == null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                found = i;
            }
        }
        if (found == null) {
            throw new AssertionError(screen.getSimpleName() + " was not started");
        }
        return found;
    }

    /** The Intent the given screen started last; fails when it started none. */
    public static Intent started(Activity from) {
        Intent next = null;
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            next = i;
        }
        if (next == null) {
            throw new AssertionError("nothing was started");
        }
        return next;
    }

    /** The first list of the screen. */
    public static RecyclerView list(Activity activity) {
        RecyclerView found = find(activity.getWindow().getDecorView(), 0, null);
        if (found == null) {
            throw new AssertionError("no list on " + activity.getClass().getSimpleName());
        }
        return found;
    }

    /** The list under the activity with that id whose adapter is of the given class (several tabs share ids). */
    public static RecyclerView list(Activity activity, int id, Class<?> adapter) {
        RecyclerView found = find(activity.getWindow().getDecorView(), id, adapter);
        if (found == null) {
            throw new AssertionError("no list with a " + adapter.getSimpleName());
        }
        return found;
    }

    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Every text under the view, joined by newlines. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    public static String rowText(RecyclerView list, int n) {
        return texts(list.getChildAt(n));
    }

    /** Every text the screen shows, joined by newlines. */
    public static String screenText(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The position of the first shown row whose text holds this text, or -1 when none does. */
    public static int rowOf(RecyclerView list, String text) {
        for (int n = 0; n < list.getChildCount(); n++) {
            if (rowText(list, n).contains(text)) {
                return n;
            }
        }
        return -1;
    }

    /** The row view at adapter position n. */
    public static View row(RecyclerView list, int n) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
        if (holder == null) {
            throw new AssertionError("no row " + n);
        }
        return holder.itemView;
    }

    /** Taps the row at position n: the first view in it that listens for clicks. */
    public static void clickRow(RecyclerView list, int n) {
        View clickable = firstClickable(list.getChildAt(n));
        if (clickable == null) {
            throw new AssertionError("row " + n + " has nothing to tap");
        }
        clickable.performClick();
        TestApp.settle();
    }

    // A finger pulled down the view, as on a pull-to-refresh list.
    public static void pull(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 400, 0));
        TestApp.settle();
    }

    public static void click(View view) {
        view.performClick();
        TestApp.settle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps the view showing exactly this text on the screen (e.g. a stepper's "Next"), once it shows. */
    public static void click(Activity activity, String text) {
        TestApp.waitFor(() -> find(activity.getWindow().getDecorView(), text) != null, 5000);
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on the screen");
        }
        click(view);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Picks the entry at position in a spinner of the screen. */
    public static void pick(Activity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        TestApp.settle();
    }

    /** Picks the entry at position in a row's action spinner. */
    public static void pickInRow(RecyclerView list, int n, int spinnerId, int position) {
        ((Spinner) row(list, n).findViewById(spinnerId)).setSelection(position);
        TestApp.settle();
    }

    /** Turns a ViewPager2 of the screen to the tab at position. */
    public static void tab(Activity activity, int pagerId, int position) {
        ((ViewPager2) activity.findViewById(pagerId)).setCurrentItem(position);
        TestApp.settle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog on top, failing when none is showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        return dialog;
    }

    public static void dialogClick(int id) {
        dialog().findViewById(id).performClick();
        TestApp.settle();
    }

    /** Taps the view of the dialog on top that shows exactly this text. */
    public static void dialogClick(String text) {
        View view = find(dialog().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog: " + dialogText());
        }
        click(view);
    }

    public static void dialogType(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    /** Types a text (a reason) into DialogFactory's text-input dialog on top and confirms it. */
    public static void dialogType(String text) {
        dialogType(INPUT_TEXT, text);
        dialogClick(INPUT_OK);
    }

    /** Every text of the dialog on top, when it is showing ("" otherwise). */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) {
            return "";
        }
        return texts(dialog.getWindow().getDecorView());
    }

    /** The first item of a server collection whose key has the given value. */
    public static JsonObject item(StandInServer server, String collection, String key, String value) {
        for (JsonElement e : server.collection(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        throw new AssertionError("no " + key + "=" + value + " in " + collection);
    }

    /** The status of that item of a server collection. */
    public static String status(StandInServer server, String collection, String key, String value) {
        return item(server, collection, key, value).get("status").getAsString();
    }

    /** How many items of a server collection have key = value. */
    public static int count(StandInServer server, String collection, String key, String value) {
        int n = 0;
        for (JsonElement e : server.collection(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                n++;
            }
        }
        return n;
    }

    /** The first list under the view with that id (any, when 0) whose adapter is of the given class (any, when null). */
    private static RecyclerView find(View view, int id, Class<?> adapter) {
        if (view instanceof RecyclerView && (id == 0 || view.getId() == id)
                && (adapter == null || adapter.isInstance(((RecyclerView) view).getAdapter()))) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = find(group.getChildAt(i), id, adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view under the given one whose text is exactly this. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
}
