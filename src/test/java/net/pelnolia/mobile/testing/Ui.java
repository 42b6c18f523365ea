package net.pelnolia.mobile.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Shared screen steps of the attendance and profile tests: open, rows, taps, dialogs, texts. */
public final class Ui {
    /** The positive button of DialogFactory's two-button confirmation dialog. */
    public static final int CONFIRM_YES = 2131363318;

    private Ui() {
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestApp.settle();
        return activity;
    }

    /** The screen the given one started last, built from the Intent it made. */
    public static <T extends Activity> T openStarted(Activity from, Class<T> screen) {
        return open(screen, started(from, screen));
    }

    /** The Intent the given screen started last; fails unless it names the expected screen. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent next = null;
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            next = i;
        }
        if (next == null) {
            throw new AssertionError("nothing was started");
        }
        if (!next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        return next;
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

    /** Taps the row at position n: the first view in it that listens for clicks. */
    public static void clickRow(RecyclerView list, int n) {
        View clickable = firstClickable(list.getChildAt(n));
        if (clickable == null) {
            throw new AssertionError("row " + n + " has nothing to tap");
        }
        clickable.performClick();
        TestApp.settle();
    }

    public static void click(View view) {
        view.performClick();
        TestApp.settle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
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

    public static void dialogType(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    /** Every text of the dialog on top, when it is showing ("" otherwise). */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) {
            return "";
        }
        return texts(dialog.getWindow().getDecorView());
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
