package net.pelnolia.mobile.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.features.registration.register.skill.detail.DetailSkillActivity;
import net.pelnolia.mobile.testing.TestApp;
import standin.server.StandInServer;

/** In a skill group the candidate rates a skill; the server keeps the level and shows it again. */
@RunWith(RobolectricTestRunner.class)
public class SkillDetailTest {
    private static final int TITLE = 2131366136;
    private static final int LEVEL = 2131366135;
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = TestApp.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aPickedLevelIsStoredAndShownAgain() {
        TestApp.facade().setUsername("CAND1");
        Intent intent = DetailSkillActivity.getStartIntent(RuntimeEnvironment.getApplication()).putExtra("group", "rigger");
        DetailSkillActivity detail = Robolectric.buildActivity(DetailSkillActivity.class, intent).setup().get();
        TestApp.settle();
        String title = ((TextView) detail.findViewById(TITLE)).getText().toString();
        assertTrue(title, title.equals("Antenna installation Huawei 4G") || title.equals("RRU installation Huawei 4G"));

        // The person opens the level list and picks "Intermediate".
        Spinner level = detail.findViewById(LEVEL);
        long now = SystemClock.uptimeMillis();
        level.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        level.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        level.setSelection(3);
        TestApp.settle();

        assertEquals("Intermediate", server.lastRequest("vacancy/update-skill").field("level"));
        assertEquals("CAND1", server.lastRequest("vacancy/update-skill").field("username"));
        for (JsonElement e : server.collection("vacancy_skills")) {
            JsonObject skill = e.getAsJsonObject();
            if (title.startsWith(skill.get("skill").getAsString())) {
                assertEquals("2.0", skill.get("level").getAsString());
            }
        }
        assertEquals(3, ((Spinner) detail.findViewById(LEVEL)).getSelectedItemPosition());
    }
}
