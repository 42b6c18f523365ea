/*
 * The start (not part of the app): a plain stand-in for the phone. Runs the app in Robolectric from
 * the manifest's launcher activity, reads a person's actions as lines on standard input and prints
 * what the screen shows after each, idling the main looper (Volley replies arrive there) until the
 * app and the stand-in server are quiet. Started by LaunchMain through JUnitCore; the class name
 * keeps it out of surefire's test patterns.
 *
 *   type <id> <text>   click <id>   item <list id> <n>   back   menu <id>
 *   dialog <positive|negative|neutral|n>   shot <file.png>   wait <ms>   screen   quit
 * (<id> is a view's id name; click also takes a visible text.)
 */
package standin.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels for "shot"
public class AppRunner {
    private static final long SETTLE_LIMIT_MS = 20_000;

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

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        looper = shadowOf(Looper.getMainLooper());
        say("application " + app.getClass().getName());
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
            case "click": {
                need(w, 2, "click <id>");
                String target = line.substring(line.indexOf(' ') + 1).trim();
                View v = find(target);
                if (!v.isEnabled()) {
                    throw new Refused(target + " is disabled");
                }
                if (!v.performClick()) {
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
            case "back": {
                Dialog d = topDialog();
                if (d != null) {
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
            case "screen":
                return true;
            case "help":
                say("type <id> <text> | click <id or text> | item <list id> <n> | back | menu <id> | "
                        + "dialog <positive|negative|neutral|n> | shot <file.png> | wait <ms> | screen | quit");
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
            av.performItemClick(row, n, adapter.getItemId(n));
            return;
        }
        if (!(list instanceof ViewGroup) || n >= ((ViewGroup) list).getChildCount()) {
            throw new Refused("the list shows " + (list instanceof ViewGroup ? ((ViewGroup) list).getChildCount() : 0) + " rows");
        }
        View row = ((ViewGroup) list).getChildAt(n);
        View c = row.hasOnClickListeners() ? row : firstClickable(row);
        (c == null ? row : c).performClick();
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
                View v = r.findViewById(id);
                if (v != null) {
                    return v;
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

    private static View findByText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findByText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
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

    private static List<Dialog> openDialogs() {
        List<Dialog> open = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                open.add(d);
            }
        }
        return open;
    }

    private static Dialog topDialog() {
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
            boolean changed = track();
            long serverQuiet = serverQuietMs();
            boolean quiet = !changed && looper.isIdle() && serverQuiet >= 200;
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
        } else if (id != null && !id.startsWith("android:") && (v.hasOnClickListeners() || v instanceof AdapterView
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
