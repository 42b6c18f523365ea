package net.pelnolia.mobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.blog.BlogActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import standin.server.StandInServer;

/** One news post in its own screen, opened with the extras the home list gives it. */
@RunWith(RobolectricTestRunner.class)
public class BlogTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Home.start("1002010", "rahasia2");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static BlogActivity open(int id) {
        // As HomeFragment.openBlog builds it.
        Intent intent = BlogActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("id", id).putExtra("type", 0).putExtra("mime", "image");
        return Ui.open(BlogActivity.class, intent);
    }

    @Test
    public void aPostShowsItsTitleAuthorAndDate() {
        BlogActivity post = open(3);
        assertEquals("3", server.lastRequest("blog/detail-blog").field("id"));
        assertEquals(MultiStateView.ViewState.CONTENT, ((MultiStateView) post.findViewById(R.id.state)).getViewState());
        assertEquals("Tower climbing safety refresher", Ui.text(post, R.id.title));
        assertEquals("Author by : HSE Team", Ui.text(post, R.id.author));
        assertEquals("Date : 03 February 2026 08:00:00", Ui.text(post, R.id.date));
    }

    @Test
    public void aPostTheServerDoesNotHaveShowsTheErrorState() {
        BlogActivity post = open(99);
        assertEquals("99", server.lastRequest("blog/detail-blog").field("id"));
        assertEquals(MultiStateView.ViewState.ERROR, ((MultiStateView) post.findViewById(R.id.state)).getViewState());
    }

    @Test
    public void aVideoGoesOnFromWhereItWasWhenThePhoneTurns() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // As HomeFragment.openBlog builds it for the Video tab's post.
        Intent intent = BlogActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("id", 5).putExtra("type", 2).putExtra("mime", "video");
        ActivityController<BlogActivity> controller = Robolectric.buildActivity(BlogActivity.class, intent).setup();
        TestApp.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long watched = position(controller.get());
        assertTrue(watched >= 5000);

        BlogActivity turned = controller.recreate().get();
        TestApp.settle();
        assertTrue(position(turned) + " after " + watched, position(turned) >= watched);
    }

    private static long position(BlogActivity post) {
        return ((StyledPlayerView) post.findViewById(R.id.video)).getPlayer().getCurrentPosition();
    }
}
