// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity whose support action
// bar is the framework action bar (from the window, or the Toolbar given to
// setSupportActionBar).
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;
    private android.app.ActionBar wrapped;

    public void setSupportActionBar(Toolbar toolbar) {
        try {
            setActionBar(toolbar);
        } catch (IllegalStateException decorBarPresent) {
            // The window theme already supplies an action bar: that one stays the support
            // action bar, and the toolbar stays a plain view.
        }
        supportActionBar = null;
        wrapped = null;
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (bar != wrapped) {
            wrapped = bar;
            supportActionBar = new ActionBar(bar);
        }
        return supportActionBar;
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

}
