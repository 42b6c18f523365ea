/*
 * The start (not part of the app): a plain stand-in for the phone. Runs the app in Robolectric from
 * the manifest's launcher activity, reads a person's actions as lines on standard input and prints
 * what the screen shows after each, idling the main looper (Volley replies arrive there) until the
 * app and the stand-in server are quiet. Started by LaunchMain through JUnitCore; the class name
 * keeps it out of surefire's test patterns.
 *
 *   type <id> <text>   click <id>   item <list id> <n>   hold <list id> <n>   select <spinner id> <n or text>   back   menu <id>
 *   dialog <positive|negative|neutral|n>   deny   location <lat> <lon>   push <key>=<value> ...   notification
 *   open <uri>   start <activity class>   qr <text>   pick <file>   shot <file.png>   wait <ms>   screen   quit
 * (<id> is a view's id name; click also takes a visible text.)
 */
package standin.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Html;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels for "shot"
public class AppRunner {
    private static final long SETTLE_LIMIT_MS = 20_000;
    /** The action of the system's permission prompt, and its extras (NAMES, RESULTS). */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_EXTRA = "android.content.pm.extra.REQUEST_PERMISSIONS_";
    /** Requests the system's pickers and camera answer (action pick). */
    private static final List<String> PICKERS = Arrays.asList(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK,
            Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE);

    /** One activity on the back stack. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        boolean resumed;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** An action that could not be done as asked (no such view, no dialog, ...): nothing happened. */
    private static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private Application app;
    private ShadowLooper looper;
    private int toastsSeen;
    /** The next permission request is refused (action deny); otherwise the user taps Allow. */
    private boolean denyNext;
    /** Where the phone is (standin.location, action location); the listeners that have heard it. */
    private double latitude;
    private double longitude;
    private final Set<LocationListener> located = Collections.newSetFromMap(new IdentityHashMap<>());
    /** A picker or camera request waiting for the action pick: the asking activity, its intent. */
    private Entry picker;
    private Intent pickRequest;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        looper = shadowOf(Looper.getMainLooper());
        say("application " + app.getClass().getName());
        File data = Environment.getDataDirectory();
        data.mkdirs();
        int blocks = (int) Math.min(Integer.MAX_VALUE, data.getTotalSpace() / ShadowStatFs.BLOCK_SIZE);
        int free = (int) Math.min(Integer.MAX_VALUE, data.getUsableSpace() / ShadowStatFs.BLOCK_SIZE);
        ShadowStatFs.registerStats(data, blocks, free, free); // the phone's storage: this disk's sizes
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // sounds play
        double[] at = startPosition();
        locate(at[0], at[1]);
        ShadowInstrumentation.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                if (REQUEST_PERMISSIONS.equals(intent.getAction()) && top() != null) {
                    // the system's prompt comes over the screen before anything else runs
                    Entry e = top();
                    new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> answerPermissions(e, intent));
                }
                return null;
            }
        });
        try {
            Intent launch = launcherIntent();
            if (launch == null) {
                say("! no launcher activity in the manifest");
            } else {
                open(launch, -1);
            }
        } catch (Throwable t) {
            error("the launcher activity failed to start", t);
        }
        settle();
        show();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        while (true) {
            System.out.print("> ");
            System.out.flush();
            String line = in.readLine();
            if (line == null) {
                break;
            }
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.equals("quit") || line.equals("exit")) {
                break;
            }
            try {
                if (!act(line)) {
                    continue;
                }
            } catch (Refused | NumberFormatException r) {
                say("? " + r.getMessage());
                continue;
            } catch (Throwable t) {
                error(line, t);
            }
            settle();
            show();
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            destroy(stack.get(i));
        }
    }

    // ---------------------------------------------------------------- actions

    /** Performs one action; false when the line was not understood (nothing to reprint). */
    private boolean act(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "type": {
                need(w, 3, "type <id> <text>");
                View v = find(w[1]);
                if (!(v instanceof TextView)) {
                    throw new Refused(w[1] + " is not a text field");
                }
                if (!v.isEnabled()) {
                    throw new Refused(w[1] + " is disabled");
                }
                v.requestFocus();
                ((TextView) v).setText(w[2]);
                return true;
            }
            case "enter": {
                // the keyboard's Enter key in a text field (a search box that runs on Enter)
                need(w, 2, "enter <id>");
                View v = find(w[1]);
                v.requestFocus();
                v.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
                v.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
                return true;
            }
            case "click": {
                need(w, 2, "click <id>");
                String target = line.substring(line.indexOf(' ') + 1).trim();
                View v = find(target);
                if (!v.isEnabled()) {
                    throw new Refused(target + " is disabled");
                }
                if (!v.performClick() && !(v instanceof CompoundButton) && !touch(v) && !tapParent(v)) {
                    View c = firstClickable(v);
                    if (c != null && c != v) {
                        c.performClick();
                    }
                }
                return true;
            }
            case "item": {
                need(w, 3, "item <list id> <n>");
                clickItem(find(w[1]), Integer.parseInt(w[2].trim()));
                return true;
            }
            case "hold": {
                need(w, 3, "hold <list id> <n>");
                holdItem(find(w[1]), Integer.parseInt(w[2].trim()));
                return true;
            }
            case "select": {
                need(w, 3, "select <spinner id> <n or text>");
                select(find(w[1]), w[2].trim());
                return true;
            }
            case "back": {
                Dialog d = topDialog();
                if (picker != null) {
                    say("(the picker was closed)");
                    Entry e = picker;
                    picker = null;
                    shadowOf(e.activity()).receiveResult(pickRequest, Activity.RESULT_CANCELED, null);
                } else if (d != null) {
                    d.onBackPressed();
                } else if (top() != null) {
                    top().activity().onBackPressed();
                }
                return true;
            }
            case "menu": {
                need(w, 2, "menu <id>");
                Activity a = requireTop();
                int id = idOf(w[1]);
                android.view.Menu shown = shadowOf(a).getOptionsMenu();
                if (id != android.R.id.home && shown != null && shown.findItem(id) == null) {
                    // A person taps only the items the screen's menu holds (their ids are listed).
                    StringBuilder held = new StringBuilder();
                    for (int i = 0; i < shown.size(); i++) {
                        held.append(' ').append(nameOf(shown.getItem(i).getItemId()));
                    }
                    throw new Refused("menu " + w[1] + " is not in the screen's menu:" + held);
                }
                if (!shadowOf(a).clickMenuItem(id)) {
                    say("(menu item " + w[1] + " was not handled)");
                }
                return true;
            }
            case "dialog": {
                need(w, 2, "dialog <positive|negative|neutral|n>");
                dialogButton(w[1]);
                return true;
            }
            case "shot": {
                need(w, 2, "shot <file.png>");
                shot(new File(line.substring(line.indexOf(' ') + 1).trim()));
                return false;
            }
            case "wait": {
                need(w, 2, "wait <ms>");
                looper.idleFor(Duration.ofMillis(Long.parseLong(w[1])));
                return true;
            }
            case "location": {
                need(w, 3, "location <latitude> <longitude>");
                locate(Double.parseDouble(w[1]), Double.parseDouble(w[2].trim()));
                return true;
            }
            case "push":
                need(w, 2, "push <key>=<value> ...");
                push(line.substring(line.indexOf(' ') + 1));
                return true;
            case "notification":
                tapNotification();
                return true;
            case "open": {
                need(w, 2, "open <uri>");
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(w[1])).addCategory(Intent.CATEGORY_BROWSABLE)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                open(view, -1);
                return true;
            }
            case "start": {
                need(w, 2, "start <activity class>");
                String cls = w[1].startsWith(".") ? app.getPackageName() + w[1] : w[1];
                for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                    if (a.name.equals(cls) || a.name.endsWith("." + cls)) {
                        open(new Intent().setClassName(app, a.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
                        return true;
                    }
                }
                throw new Refused("the manifest registers no activity " + w[1]);
            }
            case "qr":
                need(w, 2, "qr <text>");
                qr(line.substring(line.indexOf(' ') + 1).trim());
                return true;
            case "pick":
                need(w, 2, "pick <file>");
                pick(line.substring(line.indexOf(' ') + 1).trim());
                return true;
            case "deny":
                denyNext = true;
                say("(the next permission request will be refused)");
                return false;
            case "screen":
                return true;
            case "help":
                say("type <id> <text> | enter <id> | click <id or text> | item <list id> <n> | hold <list id> <n> | select <spinner id> <n or text> | back | menu <id> | "
                        + "dialog <positive|negative|neutral|n> | deny | location <lat> <lon> | push <key>=<value> ... | notification | "
                        + "open <uri> | start <activity class> | qr <text> | pick <file> | shot <file.png> | wait <ms> | screen | quit");
                return false;
            default:
                say("? unknown action: " + w[0] + " (help lists them)");
                return false;
        }
    }

    private static void need(String[] w, int n, String usage) {
        if (w.length < n) {
            throw new Refused("usage: " + usage);
        }
    }

    private void clickItem(View list, int n) {
        if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            Adapter adapter = av.getAdapter();
            if (adapter == null || n >= adapter.getCount()) {
                throw new Refused("the list has " + (adapter == null ? 0 : adapter.getCount()) + " items");
            }
            View row = av.getChildAt(n - av.getFirstVisiblePosition());
            if (row != null && row.hasOnClickListeners()) {
                row.performClick(); // the adapter put its own listener on the row
            } else {
                av.performItemClick(row, n, adapter.getItemId(n));
            }
            return;
        }
        if (!(list instanceof ViewGroup) || n >= ((ViewGroup) list).getChildCount()) {
            throw new Refused("the list shows " + (list instanceof ViewGroup ? ((ViewGroup) list).getChildCount() : 0) + " rows");
        }
        View row = ((ViewGroup) list).getChildAt(n);
        View c = row.hasOnClickListeners() ? row : firstClickable(row);
        if (!row.hasOnClickListeners() && hasItemTouchListeners(list)) {
            press(list, row, false); // a finger on the row: the list's touch listener and the view under it
        } else if (c != null) {
            c.performClick();
        } else {
            press(list, row, false); // the list's own touch listener takes the tap
        }
    }

    /** Whether a RecyclerView has item touch listeners (rows tapped through the list, as a finger does). */
    private static boolean hasItemTouchListeners(View list) {
        try {
            java.lang.reflect.Field f = RecyclerView.class.getDeclaredField("touchListeners");
            f.setAccessible(true);
            return list instanceof RecyclerView && !((List<?>) f.get(list)).isEmpty();
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** A finger on the list at row n, held as long as a long press takes, then lifted. */
    private void holdItem(View list, int n) {
        if (!(list instanceof ViewGroup) || n >= ((ViewGroup) list).getChildCount()) {
            throw new Refused("the list shows " + (list instanceof ViewGroup ? ((ViewGroup) list).getChildCount() : 0) + " rows");
        }
        View row = ((ViewGroup) list).getChildAt(n);
        if (!row.isLongClickable() || !row.performLongClick()) {
            press(list, row, true);
        }
    }

    /** A finger down and up on the list at the row's centre; held past the long-press time when asked. */
    private void press(View list, View row, boolean hold) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        looper.idleFor(Duration.ofMillis(hold ? ViewConfiguration.getLongPressTimeout() + 100 : 50));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger down and up on the view (for views that listen to touches); true when it took them. */
    private static boolean touch(View v) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        if (!v.dispatchTouchEvent(down)) {
            return false;
        }
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        return true;
    }

    /** Taps the nearest parent that reacts: one with a click listener, or the row of a list. */
    private static boolean tapParent(View v) {
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            View parent = (View) c.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> av = (AdapterView<?>) parent;
                int n = av.getPositionForView(c);
                return c.hasOnClickListeners() ? c.performClick()
                        : n >= 0 && av.performItemClick(c, n, av.getItemIdAtPosition(n));
            }
            if (parent.hasOnClickListeners()) {
                return parent.performClick();
            }
        }
        return false;
    }

    /** Picks entry n, or the entry showing the text, of a spinner; its listener hears of it. */
    private void select(View v, String entry) {
        if (!(v instanceof AdapterView) || ((AdapterView<?>) v).getAdapter() == null) {
            throw new Refused("not a spinner with entries");
        }
        AdapterView<?> spinner = (AdapterView<?>) v;
        Adapter adapter = spinner.getAdapter();
        int n = entry.matches("\\d+") ? Integer.parseInt(entry) : -1;
        for (int i = 0; n < 0 && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (entry.equals(String.valueOf(item)) || findByText(adapter.getView(i, null, spinner), entry) != null) {
                n = i;
            }
        }
        if (n < 0 || n >= adapter.getCount()) {
            throw new Refused("the spinner has " + adapter.getCount() + " entries, none " + entry);
        }
        // the finger lifts off the spinner (a touch listener hears it), then the entry is picked
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        spinner.setSelection(n);
    }

    private void dialogButton(String which) {
        Dialog d = topDialog();
        if (d == null) {
            throw new Refused("no dialog is open");
        }
        if (which.matches("\\d+")) {
            ShadowAlertDialog sd = d instanceof AlertDialog ? shadowOf((AlertDialog) d) : null;
            if (sd == null) {
                throw new Refused("the dialog has no list");
            }
            sd.clickOnItem(Integer.parseInt(which));
            return;
        }
        if (!(d instanceof AlertDialog)) {
            throw new Refused("the dialog has no standard buttons; use click <id>");
        }
        int b = which.startsWith("pos") ? DialogInterface.BUTTON_POSITIVE
                : which.startsWith("neg") ? DialogInterface.BUTTON_NEGATIVE
                : which.startsWith("neu") ? DialogInterface.BUTTON_NEUTRAL : 0;
        Button button = b == 0 ? null : ((AlertDialog) d).getButton(b);
        if (button == null || button.getVisibility() != View.VISIBLE) {
            throw new Refused("the dialog has no " + which + " button");
        }
        button.performClick();
    }

    // ---------------------------------------------------------------- finding views

    private View find(String name) {
        int id = idOf(name);
        List<View> roots = roots();
        if (id != 0) {
            for (View r : roots) {
                View v = findShown(r, id);
                if (v != null) {
                    return v;
                }
            }
            for (View r : roots) {
                if (r.findViewById(id) != null) {
                    throw new Refused(name + " is not shown");
                }
            }
        }
        for (View r : roots) {
            View v = findByText(r, name);
            if (v != null) {
                return v;
            }
        }
        throw new Refused("no view " + name + " on the screen");
    }

    // The shown view with that id first: a pager's hidden pages hold the same ids.
    private static View findShown(View v, int id) {
        return findShownWhere(v, f -> f.getId() == id);
    }

    private static View findByText(View v, String text) {
        return findShownWhere(v, f -> f instanceof TextView && text.contentEquals(((TextView) f).getText()));
    }

    /** The first shown view that matches, looking at what lies in view first, then at a pager's other pages. */
    private static View findShownWhere(View v, java.util.function.Predicate<View> match) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int pass = 0; pass < 2; pass++) {
                for (int i = 0; i < g.getChildCount(); i++) {
                    View f = inView(g, g.getChildAt(i)) == (pass == 0) ? findShownWhere(g.getChildAt(i), match) : null;
                    if (f != null) {
                        return f;
                    }
                }
            }
        }
        return null;
    }

    /** Whether the child lies, at least partly, within its parent's width (a pager lays its other pages beside it). */
    private static boolean inView(ViewGroup g, View c) {
        return g.getWidth() == 0 || (c.getRight() > g.getScrollX() && c.getLeft() < g.getScrollX() + g.getWidth());
    }

    private static View firstClickable(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = firstClickable(g.getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    private int idOf(String name) {
        String n = name.replaceFirst("^@\\+?id/", "").replaceFirst("^R\\.id\\.", "");
        Resources res = app.getResources();
        if (n.startsWith("android:")) {
            return res.getIdentifier(n.substring(8).replaceFirst("^id/", ""), "id", "android");
        }
        int id = res.getIdentifier(n, "id", app.getPackageName());
        return id != 0 ? id : res.getIdentifier(n, "id", "android");
    }

    private String nameOf(int id) {
        if (id == View.NO_ID) {
            return null;
        }
        if ((id >>> 24) == 0) {
            // A generated id (View.generateViewId, setId(n)) names no resource.
            return "0x" + Integer.toHexString(id);
        }
        try {
            Resources res = app.getResources();
            String pkg = res.getResourcePackageName(id);
            String entry = res.getResourceEntryName(id);
            return "android".equals(pkg) ? "android:" + entry : entry;
        } catch (Resources.NotFoundException e) {
            return "0x" + Integer.toHexString(id);
        }
    }

    /** What the person sees, the topmost first: open dialogs, then the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = openDialogs();
        Collections.reverse(dialogs);
        for (Dialog d : dialogs) {
            if (d.getWindow() != null) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        Entry top = top();
        if (top != null && top.activity().getWindow() != null) {
            roots.add(top.activity().getWindow().getDecorView());
        }
        return roots;
    }

    /** The dialogs showing over the top activity (another activity's dialogs are covered). */
    private List<Dialog> openDialogs() {
        List<Dialog> open = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper && ((ContextWrapper) c).getBaseContext() != c) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (d.isShowing() && (!(c instanceof Activity) || top() == null || c == top().activity())) {
                open.add(d);
            }
        }
        return open;
    }

    private Dialog topDialog() {
        List<Dialog> open = openDialogs();
        return open.isEmpty() ? null : open.get(open.size() - 1);
    }

    // ---------------------------------------------------------------- activities

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private Activity requireTop() {
        if (top() == null) {
            throw new Refused("no activity is running");
        }
        return top().activity();
    }

    private Intent launcherIntent() throws Exception {
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (i != null && i.getComponent() != null) {
            return i;
        }
        // The manifest as a file: the package manager did not name a launcher.
        File manifest = new File(System.getProperty("standin.manifest", "src/main/AndroidManifest.xml"));
        if (!manifest.isFile() && System.getProperty("standin.data") != null) {
            manifest = new File(System.getProperty("standin.data"), "../../src/main/AndroidManifest.xml");
        }
        if (!manifest.isFile()) {
            return null;
        }
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Element root = f.newDocumentBuilder().parse(manifest).getDocumentElement();
        String pkg = root.getAttribute("package");
        String ns = "http://schemas.android.com/apk/res/android";
        NodeList activities = root.getElementsByTagName("activity");
        for (int a = 0; a < activities.getLength(); a++) {
            Element act = (Element) activities.item(a);
            NodeList filters = act.getElementsByTagName("intent-filter");
            for (int k = 0; k < filters.getLength(); k++) {
                String text = xmlText((Element) filters.item(k), ns);
                if (text.contains("android.intent.action.MAIN") && text.contains("android.intent.category.LAUNCHER")) {
                    String name = act.getAttributeNS(ns, "name");
                    if (name.startsWith(".")) {
                        name = pkg + name;
                    } else if (!name.contains(".")) {
                        name = pkg + "." + name;
                    }
                    return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                            .setComponent(new ComponentName(app.getPackageName(), name));
                }
            }
        }
        return null;
    }

    private static String xmlText(Element filter, String ns) {
        StringBuilder b = new StringBuilder();
        NodeList all = filter.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            b.append(((Element) all.item(i)).getAttributeNS(ns, "name")).append(' ');
        }
        return b.toString();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        String cls = null;
        if (intent.getComponent() != null) {
            cls = intent.getComponent().getClassName();
        } else {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri != null && ri.activityInfo != null && app.getPackageName().equals(ri.activityInfo.packageName)) {
                cls = ri.activityInfo.name;
            }
        }
        if (cls == null && PICKERS.contains(String.valueOf(intent.getAction())) && requestCode >= 0 && top() != null) {
            picker = top();
            pickRequest = intent;
            say("(the system's picker is open for " + intent.getAction() + (intent.getType() == null ? "" : " " + intent.getType())
                    + ": pick <file>)");
            return;
        }
        if (cls == null) {
            say("(the app asked the system to open " + intent.toUri(0) + ")");
            return;
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.remove(stack.size() - 1));
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && indexOf(cls) >= 0) {
            int at = indexOf(cls);
            while (stack.size() > at) {
                destroy(stack.remove(stack.size() - 1));
            }
        } else if (top() != null && top().resumed) {
            pause(top());
        }
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(cls, false, AppRunner.class.getClassLoader());
        Entry e = new Entry(Robolectric.buildActivity(c, intent), intent, requestCode);
        stack.add(e);
        try {
            e.controller.setup();
            e.resumed = true;
        } catch (Throwable t) {
            error(c.getSimpleName() + " failed to start", t);
        }
    }

    private int indexOf(String cls) {
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).activity().getClass().getName().equals(cls)) {
                return i;
            }
        }
        return -1;
    }

    /** Starts what the app asked to start and closes what it finished. True when something changed. */
    private boolean track() {
        boolean changed = false;
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            started.add(next);
        }
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the same starts, listed without their request codes
        }
        Collections.reverse(started);
        for (ShadowActivity.IntentForResult s : started) {
            try {
                if (REQUEST_PERMISSIONS.equals(s.intent.getAction())) {
                    continue; // answered as it was asked
                }
                open(s.intent, s.requestCode);
            } catch (Throwable t) {
                error("could not start " + s.intent, t);
            }
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (e.activity().isFinishing() || e.activity().isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                destroy(e);
                changed = true;
                if (wasTop && i > 0 && e.requestCode >= 0) {
                    ShadowActivity caller = shadowOf(stack.get(i - 1).activity());
                    ShadowActivity done = shadowOf(e.activity());
                    try {
                        caller.receiveResult(e.intent, done.getResultCode(), done.getResultIntent());
                    } catch (Throwable t) {
                        error("delivering the result of " + e.activity().getClass().getSimpleName(), t);
                    }
                }
            }
        }
        Entry top = top();
        if (top != null && !top.resumed && !top.activity().isFinishing()) {
            try {
                top.controller.restart().resume().topActivityResumed(true);
                top.resumed = true;
            } catch (Throwable t) {
                error("resuming " + top.activity().getClass().getSimpleName(), t);
            }
            changed = true;
        }
        return changed;
    }

    /**
     * Answers a permission request of the activity as the user tapping Allow (or Deny after the
     * action deny) on the system's prompt, which pauses the activity while it shows.
     */
    private void answerPermissions(Entry e, Intent request) {
        String[] names = request.getStringArrayExtra(PERMISSION_EXTRA + "NAMES");
        names = names == null ? new String[0] : names;
        boolean allow = !denyNext;
        denyNext = false;
        if (allow) {
            shadowOf(app).grantPermissions(names);
        } else {
            shadowOf(app).denyPermissions(names);
        }
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        say("(permissions " + (allow ? "granted: " : "refused: ") + String.join(", ", names).replace("android.permission.", "") + ")");
        if (e.activity().isDestroyed()) {
            return;
        }
        // the prompt may come while the screen's first start is still running (after its onResume)
        boolean covered = e.resumed || e.activity().isResumed();
        if (covered) {
            e.controller.pause();
        }
        Intent result = new Intent().putExtra(PERMISSION_EXTRA + "NAMES", names).putExtra(PERMISSION_EXTRA + "RESULTS", results);
        try {
            shadowOf(e.activity()).receiveResult(request, Activity.RESULT_OK, result);
        } catch (Throwable t) {
            error("delivering the permission answer", t);
        }
        if (covered && !e.activity().isFinishing()) {
            e.controller.resume().topActivityResumed(true);
        }
    }

    /** Runs each service the app started (Firebase's new token), as the phone's system does. */
    private boolean runStartedServices() {
        boolean ran = false;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ran = true) {
            try {
                Class<? extends Service> c = Class.forName(i.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(c, i).create().startCommand(0, 1).destroy();
            } catch (Throwable t) {
                error("the service " + i.getComponent(), t);
            }
        }
        return ran;
    }

    /** Hands the app's messaging service a push, as the phone's messaging service does. */
    private void push(String args) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        Matcher m = Pattern.compile("([^\\s=]+)=(\"[^\"]*\"|\\S*)").matcher(args);
        while (m.find()) {
            message.putExtra(m.group(1), m.group(2).replaceAll("^\"|\"$", ""));
        }
        if (!message.hasExtra("from")) {
            message.putExtra("from", "standin");
        }
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(message, 0);
        if (services.isEmpty()) {
            throw new Refused("no service of the app takes push messages");
        }
        int before = notifications().size();
        try {
            Class<? extends Service> c = Class.forName(services.get(0).serviceInfo.name).asSubclass(Service.class);
            Robolectric.buildService(c, message).create().startCommand(0, 1).destroy();
        } catch (ClassNotFoundException e) {
            throw new Refused("no class " + services.get(0).serviceInfo.name);
        }
        List<Notification> all = notifications();
        for (int i = before; i < all.size(); i++) {
            say("(notification: \"" + all.get(i).extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                    + all.get(i).extras.getCharSequence(Notification.EXTRA_TEXT) + "\": notification taps it)");
        }
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Taps the latest notification: its content intent is sent. */
    private void tapNotification() throws Exception {
        List<Notification> all = notifications();
        if (all.isEmpty() || all.get(all.size() - 1).contentIntent == null) {
            throw new Refused("no notification to tap");
        }
        all.get(all.size() - 1).contentIntent.send();
    }

    /** The scanner's camera sees a QR code of the text. */
    private void qr(String text) throws Exception {
        QRCodeReaderView scanner = null;
        for (View r : roots()) {
            scanner = scanner != null ? scanner : findScanner(r);
        }
        if (scanner == null) {
            throw new Refused("no QR scanner on the screen");
        }
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                frame.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        if (!scanner.decodeFrame(frame)) {
            say("(the scanner read nothing: its camera is off or decoding is off)");
        }
    }

    private static QRCodeReaderView findScanner(View v) {
        if (v instanceof QRCodeReaderView) {
            return (QRCodeReaderView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            QRCodeReaderView f = findScanner(((ViewGroup) v).getChildAt(i));
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Answers the open picker with the file (a path, or a file under the data folder): a photo
     * request gets it written where it asked, the others get its address.
     */
    private void pick(String name) throws Exception {
        if (picker == null) {
            throw new Refused("no picker is open");
        }
        File file = new File(name);
        if (!file.isFile()) {
            file = new File(System.getProperty("standin.data", "stubs/data"), name);
        }
        if (!file.isFile()) {
            throw new Refused("no file " + name);
        }
        Intent result = new Intent();
        Uri output = pickRequest.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                out.write(Files.readAllBytes(file.toPath()));
            }
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(pickRequest.getAction())) {
            result.putExtra("data", BitmapFactory.decodeFile(file.getAbsolutePath()));
        } else {
            result.setData(Uri.fromFile(file.getAbsoluteFile()));
        }
        Entry e = picker;
        picker = null;
        say("(picked " + file.getAbsolutePath() + ")");
        shadowOf(e.activity()).receiveResult(pickRequest, Activity.RESULT_OK, result);
    }

    /** standin.location (lat,lon), else the first active office of the data. */
    private static double[] startPosition() throws Exception {
        String set = System.getProperty("standin.location");
        if (set != null) {
            String[] p = set.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        }
        File offices = new File(System.getProperty("standin.data", "stubs/data"), "offices.json");
        for (JsonElement o : JsonParser.parseString(new String(Files.readAllBytes(offices.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject office = o.getAsJsonObject();
            if (office.get("is_active").getAsInt() == 1) {
                return new double[]{office.get("latitude").getAsDouble(), office.get("longitude").getAsDouble()};
            }
        }
        return new double[]{0, 0};
    }

    /** The GPS and network providers report the phone at this place (listeners and last known fix). */
    private void locate(double lat, double lon) {
        latitude = lat;
        longitude = lon;
        say("(the phone is at " + lat + ", " + lon + ")");
        fix();
    }

    private void fix() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isLocationEnabled()) {
            shadowOf(manager).setLocationEnabled(true);
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!manager.isProviderEnabled(provider)) {
                shadowOf(manager).setProviderEnabled(provider, true);
            }
            Location fix = new Location(provider);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setAccuracy(5f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(fix);
        }
        located.clear();
        located.addAll(shadowOf(manager).getLocationUpdateListeners());
    }

    /** A listener that started listening hears the providers' next fix. True when one did. */
    private boolean locateNewListeners() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        List<LocationListener> now = shadowOf(manager).getLocationUpdateListeners();
        if (located.containsAll(now)) {
            return false;
        }
        fix();
        return true;
    }

    private void pause(Entry e) {
        try {
            e.controller.pause().stop();
        } catch (Throwable t) {
            error("pausing " + e.activity().getClass().getSimpleName(), t);
        }
        e.resumed = false;
    }

    private void destroy(Entry e) {
        try {
            if (e.resumed) {
                e.controller.pause().stop();
            }
            e.resumed = false;
            if (!e.activity().isDestroyed()) {
                e.controller.destroy();
            }
        } catch (Throwable t) {
            error("closing " + e.activity().getClass().getSimpleName(), t);
        }
    }

    // ---------------------------------------------------------------- idling

    /**
     * Lets time pass (the looper's clock follows the wall clock) until the main looper has nothing
     * due, the stand-in server has nothing in flight and neither has been busy for a moment.
     */
    private void settle() {
        long start = System.currentTimeMillis();
        long last = start;
        long quietSince = -1;
        while (true) {
            long now = System.currentTimeMillis();
            try {
                if (now > last) {
                    looper.idleFor(Duration.ofMillis(now - last));
                } else {
                    looper.idle();
                }
            } catch (Throwable t) {
                error("on the main thread", t);
            }
            last = now;
            boolean changed = track() | locateNewListeners() | runStartedServices();
            long serverQuiet = serverQuietMs();
            boolean quiet = !changed && looper.isIdle() && serverQuiet >= 200 && com.android.volley.RequestQueue.inFlight() == 0;
            if (!quiet) {
                quietSince = -1;
            } else if (quietSince < 0) {
                quietSince = now;
            } else if (now - quietSince >= 300) {
                return;
            }
            if (now - start > SETTLE_LIMIT_MS) {
                say("(still busy after " + SETTLE_LIMIT_MS / 1000 + " s)");
                return;
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** How long the stand-in server has been idle (0 while it answers); large when there is none. */
    private static long serverQuietMs() {
        String base = System.getProperty("standin.server");
        if (base == null) {
            return Long.MAX_VALUE;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/_admin/state").openConnection();
            c.setConnectTimeout(500);
            c.setReadTimeout(1000);
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            c.disconnect();
            if (!body.contains("\"inflight\":0")) {
                return 0;
            }
            int i = body.indexOf("\"quiet_ms\":") + "\"quiet_ms\":".length();
            int j = i;
            while (j < body.length() && Character.isDigit(body.charAt(j))) {
                j++;
            }
            return Long.parseLong(body.substring(i, j));
        } catch (Exception e) {
            return Long.MAX_VALUE;
        }
    }

    // ---------------------------------------------------------------- printing

    private void show() {
        try {
            printScreen();
        } catch (Throwable t) {
            error("reading the screen", t);
        }
    }

    private void printScreen() {
        StringBuilder out = new StringBuilder();
        Entry top = top();
        if (top == null) {
            out.append("=== no activity (the app has closed)\n");
        } else {
            Activity a = top.activity();
            out.append("=== ").append(a.getClass().getName());
            if (stack.size() > 1) {
                out.append("  (").append(stack.size()).append(" on the back stack)");
            }
            if (a.getTitle() != null && a.getTitle().length() > 0) {
                out.append("  \"").append(a.getTitle()).append('"');
            }
            out.append('\n');
            if (a.getWindow() != null) {
                View content = a.getWindow().getDecorView();
                dump(content, "", out);
            }
        }
        for (Dialog d : openDialogs()) {
            out.append("--- dialog ").append(d.getClass().getSimpleName()).append('\n');
            if (d instanceof AlertDialog) {
                ShadowAlertDialog sd = shadowOf((AlertDialog) d);
                line(out, "title", sd.getTitle());
                line(out, "message", sd.getMessage());
                CharSequence[] items = ((AlertDialog) d).getListView() == null ? null : sd.getItems();
                if (items != null) {
                    for (int i = 0; i < items.length; i++) {
                        line(out, "item " + i, items[i]);
                    }
                }
                String[] names = {"positive", "negative", "neutral"};
                int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
                for (int i = 0; i < 3; i++) {
                    Button b = ((AlertDialog) d).getButton(which[i]);
                    if (b != null && b.getVisibility() == View.VISIBLE && b.getText().length() > 0) {
                        line(out, "button " + names[i], b.getText());
                    }
                }
                if (sd.getView() != null) {
                    dump(sd.getView(), "  ", out);
                }
            } else if (d.getWindow() != null) {
                dump(d.getWindow().getDecorView(), "  ", out);
            }
        }
        int toasts = ShadowToast.shownToastCount();
        if (toasts > toastsSeen) {
            toastsSeen = toasts;
            out.append("--- toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        }
        try {
            Duration next = looper.getNextScheduledTaskTime();
            long in = next.toMillis() - SystemClock.uptimeMillis();
            if (next.toMillis() > 0 && in > 0 && in < 600_000) {
                out.append("(a timer is due in ").append(in).append(" ms: wait ").append(in).append(")\n");
            }
        } catch (Throwable ignored) {
            // no timer information
        }
        System.out.print(out);
        System.out.flush();
    }

    private static void line(StringBuilder out, String label, CharSequence text) {
        if (text != null && text.length() > 0) {
            out.append("  ").append(label).append(": \"").append(text).append("\"\n");
        }
    }

    /** Visible views with text, and clickable views with ids, in screen order; list rows marked #n. */
    private void dump(View v, String prefix, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = nameOf(v.getId());
        String type = v.getClass().getSimpleName();
        StringBuilder flags = new StringBuilder();
        if (!v.isEnabled()) {
            flags.append(" (disabled)");
        }
        if (v.isSelected() && (v instanceof TextView || v.hasOnClickListeners())) {
            flags.append(" (selected)");
        }
        if (v instanceof CompoundButton) {
            flags.append(((CompoundButton) v).isChecked() ? " (checked)" : " (unchecked)");
        }
        if (v instanceof WebView) {
            // the page's text, as the phone shows it
            ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) v).getLastLoadDataWithBaseURL();
            if (page != null) {
                out.append(prefix).append(id == null ? "" : "[" + id + "] ").append("WebView \"")
                        .append(Html.fromHtml(page.data, Html.FROM_HTML_MODE_COMPACT).toString().trim().replace("\n", "\\n")).append("\"\n");
            }
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText();
            boolean password = v instanceof EditText
                    && (t.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
            String shown = text == null ? "" : password ? "*".repeat(text.length()) : text.toString().replace("\n", "\\n");
            if (!shown.isEmpty() || v instanceof EditText || id != null) {
                out.append(prefix).append(id == null ? "" : "[" + id + "] ").append(type).append(" \"").append(shown).append('"');
                if (shown.isEmpty() && t.getHint() != null) {
                    out.append(" hint \"").append(t.getHint()).append('"');
                }
                out.append(flags).append('\n');
            }
        } else if (v instanceof ViewPager && ((ViewPager) v).getAdapter() != null) {
            // pages may be pictures alone: the pager tells how many it has
            out.append(prefix).append(id == null ? "" : "[" + id + "] ").append(type).append(" (")
                    .append(((ViewPager) v).getAdapter().getCount()).append(" pages)").append(flags).append('\n');
        } else if (id != null && !id.startsWith("android:") && (v.isClickable() || v instanceof AdapterView
                || type.endsWith("RecyclerView") || type.endsWith("ViewPager"))) {
            out.append(prefix).append('[').append(id).append("] ").append(type);
            if (v instanceof ViewGroup && (v instanceof AdapterView || type.endsWith("RecyclerView"))) {
                out.append(" (").append(((ViewGroup) v).getChildCount()).append(" rows)");
            }
            if (v.hasOnClickListeners()) {
                flags.append(" (clickable)");
            }
            out.append(flags).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            boolean list = v instanceof AdapterView || type.endsWith("RecyclerView");
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), list ? prefix + "  #" + i + " " : prefix, out);
            }
        }
    }

    private void shot(File file) throws Exception {
        List<View> roots = roots();
        Collections.reverse(roots); // the activity first, dialogs over it
        if (roots.isEmpty()) {
            throw new Refused("nothing on the screen");
        }
        View base = roots.get(0);
        int w = base.getWidth() > 0 ? base.getWidth() : app.getResources().getDisplayMetrics().widthPixels;
        int h = base.getHeight() > 0 ? base.getHeight() : app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        for (View r : roots) {
            int save = canvas.save();
            canvas.translate(Math.max(0, (w - r.getWidth()) / 2f), Math.max(0, (h - r.getHeight()) / 2f));
            r.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("(screen written to " + file.getAbsolutePath() + ", " + w + "x" + h + ")");
    }

    private static void say(String s) {
        System.out.println(s);
        System.out.flush();
    }

    private static void error(String what, Throwable t) {
        StringBuilder b = new StringBuilder("! ").append(what).append(": ");
        Throwable c = t;
        int depth = 0;
        while (c != null && depth < 6) {
            if (depth > 0) {
                b.append("  caused by: ");
            }
            b.append(c).append('\n');
            StackTraceElement[] st = c.getStackTrace();
            for (int i = 0; i < Math.min(st.length, depth == 0 ? 10 : 5); i++) {
                b.append("      at ").append(st[i]).append('\n');
            }
            c = c.getCause() == c ? null : c.getCause();
            depth++;
        }
        System.out.print(b);
        System.out.flush();
    }
}
